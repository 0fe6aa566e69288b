package unnamed;

/**
 * A plain container (column) around content.
 */
public abstract class Containers {
    public static void container(Object content, Object composer, int changed) {
        UiKit.column(-1363533512, 0.0f, 8.0f, false, c -> xe0.invokeLambda(content, c, 0), (xe0) composer);
    }
}
