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
}
