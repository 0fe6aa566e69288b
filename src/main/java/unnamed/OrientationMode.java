package unnamed;

/**
 * Run orientation of an app on the virtual display (stored per app as AppOrientationMode). The
 * orientation replay reads the ordinal: 0 and 1 keep the display's shape, 2 forces landscape and
 * 3 forces portrait, so the order must stay.
 */
public enum OrientationMode {
    APP_DEFAULT,
    FOLLOW_DISPLAY,
    FIXED_LANDSCAPE,
    FIXED_PORTRAIT
}
