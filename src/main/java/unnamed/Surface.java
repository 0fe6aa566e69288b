/*
 * Draws the content lambda inside a UiKit card under a fixed group key, handing it the card's
 * composer.
 */
package unnamed;

/**
 * A coloured, bordered surface (card) around content.
 */
public abstract class Surface {
    public static void surface(Object modifier, Object shape, long color, long contentColor, Object border, Object content,
            Object composer, int changed, int defaults) {
        UiKit.card(-1874689500, c -> xe0.invokeLambda(content, c, 0), (xe0) composer);
    }
}
