package unnamed;

/**
 * Compose's PaddingValues: the padding on each side (left/right by layout direction).
 */
public interface ContentLayout extends PaddingSpec {
    float calculateLeftPadding(LayoutDirection layoutDir);

    float calculateRightPadding(LayoutDirection layoutDir);

    float calculateTopPadding();

    float calculateBottomPadding();
}
