package unnamed;

/**
 * A section of a dialog or card: its content in a column, spacing dp apart.
 */
public abstract class SectionLayouts {
    public static void column(Arrangement arrangement, float spacing, Object content, Object composer, int changed) {
        UiKit.column(1789933500, 0.0f, spacing, false, c -> xe0.invokeLambda(content, c, 0), (xe0) composer);
    }
}
