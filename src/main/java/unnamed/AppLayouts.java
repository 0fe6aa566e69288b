package unnamed;

/**
 * The app's content frames: a frame (padded column), a surface (card) and a box of a given
 * size in dp around content.
 */
public abstract class AppLayouts {
    public static void contentFrame(Object content, Object composer, int changed) {
        UiKit.column(-1363533520, 16.0f, 8.0f, false, c -> xe0.invokeLambda(content, c, 0), (xe0) composer);
    }

    public static void contentSurface(Object content, Object composer, int changed) {
        UiKit.card(-1363533518, c -> xe0.invokeLambda(content, c, 0), (xe0) composer);
    }

    public static void contentBox(Object modifier, float size, Object content, Object composer, int changed) {
        UiKit.box(-1363533516, UiKit.size(Modifier2.real(modifier), size, size), c -> xe0.invokeLambda(content, c, 0), (xe0) composer);
    }
}
