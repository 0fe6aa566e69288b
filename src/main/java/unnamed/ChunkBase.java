package unnamed;

/** Base of the captured values: the value, its metadata and its source. */
public abstract class ChunkBase {
    public abstract long getValue();

    public abstract ChunkMetadata getMetadata();

    public abstract SourceRef getSourceRef();
}
