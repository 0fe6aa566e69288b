package unnamed;

/**
 * The body of a scaffold: content drawn in a column.
 */
public abstract class ScaffoldContent {
    public static void render(Object body, Object content, Object composer, int changed) {
        UiKit.column(-1363533510, 0.0f, 8.0f, false, c -> xe0.invokeLambda(content, c, 0), (xe0) composer);
    }
}
