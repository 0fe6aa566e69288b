package unnamed;

/**
 * Compose's Placeable as the copied layout code reads it: the real Placeable, with its measured
 * width and height also kept in public fields.
 */
public abstract class Placeable extends PlaceableBase {
    public int width;
    public int height;

    /** Records the measured size; the fields take it as the real Placeable coerces it into its constraints. */
    public final void setMeasuredSize(int width, int height) {
        setSize(width, height);
        this.width = getWidth();
        this.height = getHeight();
    }
}
