package unnamed;

/** An insets animation controller: finished, then released, with the reason. */
public interface AnimationControl {
    void finish(CompletionReasons reason);

    void release(CompletionReasons reason);
}
