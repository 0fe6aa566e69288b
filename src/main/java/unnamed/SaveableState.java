package unnamed;

/** rememberSaveable(inputs) { init() } (compose-runtime-saveable, through COMPOSE's lh0.B). */
public abstract class SaveableState {
    public static Object rememberSaveable(Object[] inputs, ConditionSupplier init, xe0 composer) {
        return lh0.B(inputs, init, composer);
    }
}
