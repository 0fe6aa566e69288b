package unnamed;

/** Font state of one paragraph: the resolver and the typefaces it resolved so far. */
public final class TextIntrinsics {
    public final FontResolver selector;
    public TypefaceTracker cache;

    public TextIntrinsics(FontResolver selector) {
        this.selector = selector;
    }
}
