package unnamed;

/**
 * Compose's PaddingValues: the padding on each side (left/right by layout direction).
 */
public interface ContentLayout {
    float calculateLeftPadding(LayoutDir layoutDir);

    float calculateRightPadding(LayoutDir layoutDir);

    float calculateTopPadding();

    float calculateBottomPadding();
}
