package unnamed;

/** Kotlin's DropTakeSequence: a sequence that can drop its first n elements cheaply. */
public interface SkippableSequence {
    ItemSequence drop(int n);
}
