package unnamed;

/** A whole number of pixels. */
public final class Pixels {
    public final int value;

    public Pixels(int value) {
        this.value = value;
    }
}
