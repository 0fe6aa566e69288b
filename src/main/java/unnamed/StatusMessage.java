package unnamed;

/**
 * A status card (loading, failed, empty) around content.
 */
public abstract class StatusMessage {
    public static void render(Object modifier, float spacing, Object content, Object composer, int changed) {
        UiKit.card(-1036068480, c -> xe0.invokeLambda(content, c, 0), (xe0) composer);
    }
}
