package unnamed;

/** Compose's Orientation of a layout axis. */
public enum AxisOrientation {
    Vertical,
    Horizontal
}
