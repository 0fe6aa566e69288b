package unnamed;

/** The typography local the merged text reads its styles from (material3 LocalTypography, qj2.a -> oj2). */
public abstract class TextStyleKeys {
    public static final z92 localStyle = qj2.a;
}
