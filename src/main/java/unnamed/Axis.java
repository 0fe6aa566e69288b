package unnamed;

/**
 * A scroll or drag axis.
 */
public enum Axis {
    Horizontal,
    Vertical
}
