package unnamed;

/** Marks a Java collection type that Kotlin code sees as a read-only or mutable one (Kotlin's KMappedMarker). */
public interface dw0 {
}
