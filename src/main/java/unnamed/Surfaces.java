/*
 * Wraps the content lambda in a UiKit card with its own group key, passing the card's composer.
 */
package unnamed;

/**
 * A bordered surface (card) around content.
 */
public abstract class Surfaces {
    public static void surface(Object shape, Object modifier, Object border, long color, Object elevation, Object content,
            Object composer, int changed, int defaults) {
        UiKit.card(-1363533514, c -> xe0.invokeLambda(content, c, 0), (xe0) composer);
    }
}
