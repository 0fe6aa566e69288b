package unnamed;

/**
 * A lazy sequence (kotlin.sequences.Sequence).
 */
public interface ValueSequence extends kotlin.sequences.Sequence {
}
