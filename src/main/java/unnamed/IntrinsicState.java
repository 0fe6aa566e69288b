package unnamed;

/**
 * Compose's ScrollState as the scrolling layout node reads it: the scroll value, its maximum (the
 * content's overflow, unbounded until measured) and the viewport size, each a snapshot Int state.
 */
public final class IntrinsicState {
    public final LauncherHandler valueState = new LauncherHandler(0);
    public final LauncherHandler maxValueState = new LauncherHandler(Integer.MAX_VALUE);
    public final LauncherHandler viewportSizeState = new LauncherHandler(0);
}
