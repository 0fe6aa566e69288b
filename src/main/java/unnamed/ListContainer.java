package unnamed;

/**
 * A list's bordered container around its content.
 */
public abstract class ListContainer {
    public static void render(Object modifier, Object header, Object content, Object composer, int changed) {
        UiKit.card(-71750401, c -> xe0.invokeLambda(content, c, 0), (xe0) composer);
    }
}
