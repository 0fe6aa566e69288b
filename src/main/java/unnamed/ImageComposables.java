package unnamed;

/** A composable that draws a bitmap at its own size (Compose's Image of the bitmap). */
public abstract class ImageComposables {
    public static void image(android.graphics.Bitmap bitmap, UiComposer composer, int changed) {
        UiComposer xe = composer.startRestartGroup(-1196358271);
        int dirty = (xe.h(bitmap) ? 4 : 2) | changed;
        if (xe.O(dirty & 1, (dirty & 3) != 2)) {
            UiKit.image(bitmap, xe);
        } else {
            xe.R();
        }
        RecomposeScope scope = xe.r();
        if (scope != null) {
            scope.d = new SwitchingLambda(16, bitmap);
        }
    }
}
