/*
 * Holds one TypeStyle, built once at class load by copying TypeStyle.DEFAULT with zeroed values
 * and fresh StyleParams.
 */
package unnamed;

public abstract class DefaultStyles {
    public static final TypeStyle DEFAULT_STYLE;

    static {
        StyleParams params = new StyleParams(StyleDefaults.zero, 0, 0);
        DEFAULT_STYLE = TypeStyle.copy(TypeStyle.DEFAULT, 0L, 0L, null, null, 0L, 0L, params, 15204351);
    }
}
