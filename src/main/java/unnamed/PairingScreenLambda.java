/*
 * Keeps every argument of a button call so the call can be replayed: each invoke with a Composer
 * calls ButtonComposables.button with the same content, modifier, enabled flag, Dimension, color
 * set, elevation, border, padding and content function.
 */
package unnamed;

public final class PairingScreenLambda implements ComposeLambda {
    public final ConditionSupplier content;
    public final Modifier2 modifier;
    public final boolean enabled;
    public final Dimension state;
    public final ButtonColorSet shape;
    public final ElevationSpec typography;
    public final BorderSpec textColor;
    public final PaddingSpec padding;
    public final ThreeArgFunction fontFamily;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * The field names differ from what they hold: state holds the Dimension, shape the
     * ButtonColorSet, typography the ElevationSpec, textColor the BorderSpec and fontFamily the
     * content function.
     */
    public PairingScreenLambda(ConditionSupplier conditionSupplier, Modifier2 modifier2, boolean z, Dimension dimension, ButtonColorSet colorSet, ElevationSpec elevationSpec, BorderSpec borderSpec, PaddingSpec paddingSpec, ThreeArgFunction threeArgFunction, int i, int i2) {
        this.content = conditionSupplier;
        this.modifier = modifier2;
        this.enabled = z;
        this.state = dimension;
        this.shape = colorSet;
        this.typography = elevationSpec;
        this.textColor = borderSpec;
        this.padding = paddingSpec;
        this.fontFamily = threeArgFunction;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // changedFlags gets its lowest bit set and goes through MiscHelpersKt.spreadBits, while
        // defaultFlags is passed as stored; the Integer argument is only checked to be an Integer.
        ButtonComposables.button(this.content, this.modifier, this.enabled, this.state, this.shape, this.typography, this.textColor, this.padding, this.fontFamily, composer, MiscHelpersKt.spreadBits(this.changedFlags | 1), this.defaultFlags);
        return UnitObject.INSTANCE;
    }
}
