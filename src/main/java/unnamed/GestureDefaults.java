package unnamed;

/**
 * The tap detector's defaults. Its default press gesture does nothing, so no handler is held:
 * DEFAULT_HANDLER is null (the click node reads it and drops it).
 */
public abstract class GestureDefaults {
    public static final GestureHandler DEFAULT_HANDLER = null;
}
