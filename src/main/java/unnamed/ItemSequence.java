package unnamed;

/** Kotlin's Sequence (the real interface: iterator()). */
public interface ItemSequence extends kotlin.sequences.Sequence<Object> {
}
