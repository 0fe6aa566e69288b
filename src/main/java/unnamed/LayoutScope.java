package unnamed;

/**
 * A layout item's scope: the parameters it was laid out with (a LayoutNodeDelegate renders it)
 * and the direction it is laid out in.
 */
public class LayoutScope implements LayoutDirectionSource {
    public LayoutParams params;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;

    @Override
    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }
}
