package unnamed;

/**
 * Compose's SemanticsModifierNode as the text field node implements it: populate writes its
 * semantics; hasVisibleTimeline says whether it merges its descendants' semantics.
 */
public interface TimelineObserver {
    void populate(ConfigBuilder builder);

    boolean hasVisibleTimeline();
}
