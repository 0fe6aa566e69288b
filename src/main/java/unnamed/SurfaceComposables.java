package unnamed;

/**
 * A top app bar: the title content, then the action content, in a row on the bar colours.
 */
public abstract class SurfaceComposables {
    public static void surface(Object title, Object navigationIcon, Object actions, Object scrollBehavior, float expandedHeight,
            Object windowInsets, ColorSet colors, Object composerArg, int changed) {
        xe0 composer = (xe0) composerArg;
        UiKit.row(-1092249270, 8.0f, r -> {
            UiKit.optional(-1092249271, navigationIcon != null, n -> xe0.invokeLambda(navigationIcon, n, 0), r);
            xe0.invokeLambda(title, r, 0);
            UiKit.optional(-1092249272, actions != null, a -> xe0.invokeLambda(actions, a, 0), r);
        }, composer);
    }
}
