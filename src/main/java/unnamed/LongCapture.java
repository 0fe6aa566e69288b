/*
 * Wraps a long value together with its source reference as a chunk that carries no metadata.
 */
package unnamed;

public final class LongCapture extends ChunkBase {

    public final long value;
    public final SourceInfo source;

    public LongCapture(final long value, final SourceInfo source) {
        super();
        this.value = value;
        this.source = source;
    }

    @Override
    public final long getValue() {
        return this.value;
    }

    @Override
    public final ChunkMetadata getMetadata() {
        // Metadata is never present, so callers always get null here.
        return null;
    }

    @Override
    public final SourceRef getSourceRef() {
        return this.source;
    }
}
