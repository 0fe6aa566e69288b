/*
 * Packs one of two composable calls into a two-argument lambda selected by id. The stored fields
 * are cast per case, and flags get the low bit set before going through spreadBits. invoke returns
 * Unit.INSTANCE either way.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableContentLambda implements ComposeLambda {
    public final int id;
    public final Object drawable;
    public final float density;
    public final Object label;
    public final int flags;

    public DrawableContentLambda(Object drawable, float density, Object label, int flags, int id) {
        this.id = id;
        this.drawable = drawable;
        this.density = density;
        this.label = label;
        this.flags = flags;
    }

    public final Object invoke(Object composerArg, Object changed) {
        int i = this.id;
        Unit unit = Unit.INSTANCE;
        int flagBits = this.flags;
        Object labelValue = this.label;
        float densityValue = this.density;
        Object first = this.drawable;
        switch (i) {
            case 0:
                Drawable drawableValue = (Drawable) first;
                String text = (String) labelValue;
                Composer composer = (Composer) composerArg;
                ((Integer) changed).getClass();
                Widgets.drawableImage(drawableValue, densityValue, text, composer, MiscHelpersKt.spreadBits(flagBits | 1));
                return unit;
            // Any nonzero id lands here. In this case the drawable field holds a Modifier2, the
            // label field holds the content wrapper, and the density is passed as a plain float.
            default:
                Modifier2 modifier2 = (Modifier2) first;
                ComposableWrapper composableWrapper = (ComposableWrapper) labelValue;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changed).getClass();
                AppLayouts.contentBox(modifier2, densityValue, composableWrapper, composer2, MiscHelpersKt.spreadBits(flagBits | 1));
                return unit;
        }
    }
}
