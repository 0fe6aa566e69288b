package unnamed;

/** Kotlin's read-only collection marker (KMappedMarker). */
public interface SequenceMarker {
}
