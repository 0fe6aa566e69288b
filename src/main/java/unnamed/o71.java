package unnamed;

/** Holder of the empty Modifier under its obfuscated name. */
public abstract class o71 {
    public static final DefaultModifier a = DefaultModifier.INSTANCE;
}
