package unnamed;

/** Compose's PopupPositionProvider: where a popup goes, given its anchor, window and size (packed IntOffset/IntSize). */
public interface DelayCalculator {
    long compute(Size anchor, long windowSize, LayoutDirection direction, long contentSize);
}
