/*
 * A line step of a vector path ending at point (x, y), printed in Compose's LineTo form.
 */
package unnamed;

/** Compose's PathNode.LineTo. */
public final class LineToCommand extends PathCommand {
    public final float x;
    public final float y;

    public LineToCommand(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public String toString() {
        return "LineTo(x=" + x + ", y=" + y + ')';
    }
}
