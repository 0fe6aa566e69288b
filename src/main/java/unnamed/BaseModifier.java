package unnamed;

/** The empty Modifier (Modifier companion) under a descriptive name. */
public abstract class BaseModifier {
    public static final DefaultModifier INSTANCE = DefaultModifier.INSTANCE;
}
