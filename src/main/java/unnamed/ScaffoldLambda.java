/*
 * Packs one of two composable calls into a two-argument lambda selected by id. Four untyped slots
 * are cast per case, alongside an enabled flag and flags that get the low bit set before
 * spreadBits. invoke returns Unit.INSTANCE.
 */
package unnamed;

public final class ScaffoldLambda implements ComposeLambda {
    public final int id;
    public final Object first;
    public final Object second;
    public final boolean enabled;
    public final Object third;
    public final Object fourth;
    public final int flags;

    public ScaffoldLambda(Object first, Object second, boolean enabled, Object third, Object fourth, int flags, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.enabled = enabled;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
    }

    public final Object invoke(Object composerArg, Object changed) {
        int i = this.id;
        Unit unit = Unit.INSTANCE;
        int flagBits = this.flags;
        Object fourthValue = this.fourth;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (i) {
            case 0:
                Modifier2 modifier2 = (Modifier2) firstValue;
                ConditionSupplier conditionSupplier = (ConditionSupplier) secondValue;
                SizeSpec sizeSpec = (SizeSpec) thirdValue;
                LayoutInsets layoutInsets = (LayoutInsets) fourthValue;
                Composer composer = (Composer) composerArg;
                ((Integer) changed).getClass();
                // render takes its arguments in a different order from the fields: the mask first,
                // then the condition supplier, composer, insets, modifier, size spec and enabled
                // flag.
                SpacerBlock.render(MiscHelpersKt.spreadBits(flagBits | 1), conditionSupplier, composer, layoutInsets, modifier2, sizeSpec, this.enabled);
                return unit;
            // Any nonzero id lands here. The slots hold the view state, the layout spec and two
            // converters, in field order.
            default:
                ViewState viewState = (ViewState) firstValue;
                VirtualRecentsLayoutSpec virtualRecentsLayoutSpec = (VirtualRecentsLayoutSpec) secondValue;
                Converter converter = (Converter) thirdValue;
                Converter converter2 = (Converter) fourthValue;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changed).getClass();
                Widgets.recentsLayout(viewState, virtualRecentsLayoutSpec, this.enabled, converter, converter2, composer2, MiscHelpersKt.spreadBits(flagBits | 1));
                return unit;
        }
    }
}
