package unnamed;

/**
 * Modifier.semantics { properties }.
 */
public abstract class Semantics {
    public static Modifier2 apply(r71 modifier, Converter properties) {
        return ColorHolder.withSemantics(modifier, properties);
    }
}
