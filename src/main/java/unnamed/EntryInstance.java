package unnamed;

/** An instance of a ParentNode with its arguments. */
public final class EntryInstance {
    public final ParentNode parent;
    public final ParamMapper paramMapper;

    public EntryInstance(ParentNode parent, ParamMapper paramMapper) {
        this.parent = parent;
        this.paramMapper = paramMapper;
    }
}
