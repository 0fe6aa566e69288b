/*
 * A path command holding only the x coordinate its horizontal line ends at.
 */
package unnamed;

/** Compose's PathNode.HorizontalTo. */
public final class HorizontalLineToCommand extends PathCommand {
    public final float x;

    public HorizontalLineToCommand(float x) {
        this.x = x;
    }

    @Override
    public String toString() {
        return "HorizontalTo(x=" + x + ')';
    }
}
