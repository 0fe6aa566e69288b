package unnamed;

/**
 * The factory context used when an owner brings none: none (the caller must pass one).
 */
public abstract class ContextDefaults {
    public static final FlowContext DEFAULT = null;
}
