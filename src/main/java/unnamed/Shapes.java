package unnamed;

/**
 * Rounded-corner shapes in dp.
 */
public abstract class Shapes {
    public static CornerShape rounded(float radius) {
        return CornerShape.rounded(radius);
    }
}
