package unnamed;

/**
 * A compact text button whose label is content.
 */
@SuppressWarnings("rawtypes")
public abstract class ButtonComposables {
    public static void compactButton(ConditionSupplier onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object padding, Object content, Object composer, int changed, int defaults) {
        UiKit.textButtonWith(277322480, onClick, c -> xe0.invokeLambda(content, c, 0), (xe0) composer);
    }

    /**
     * The outlined button with its content padding (ht0.a), under the name its restart lambda
     * (PairingScreenLambda) calls it.
     */
    public static void button(ConditionSupplier onClick, Modifier2 modifier, boolean enabled, Dimension shape, ButtonColorSet colors,
            ElevationSpec elevation, BorderSpec border, PaddingSpec contentPadding, ThreeArgFunction content, Composer composer,
            int changed, int defaults) {
        ht0.a(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed, defaults);
    }
}
