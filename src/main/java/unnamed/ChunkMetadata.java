package unnamed;

/** Metadata of a captured chunk (none for plain values). */
public interface ChunkMetadata {
}
