package unnamed;

/**
 * The run-orientation editor of one launcher app: the choice being edited (orientation), the
 * saved one (defaultOrientation), whether a save is running (suppressed), and the last message
 * (highlighted for success). The state object is always a SettingsState.
 */
public class OrientationSettings {
    public final String appId;
    public final OrientationMode orientation;
    public final OrientationMode defaultOrientation;
    public final boolean suppressed;
    public final String message;
    public final boolean highlighted;

    public OrientationSettings(String appId, OrientationMode orientation, OrientationMode defaultOrientation,
            boolean suppressed, String message, boolean highlighted) {
        this.appId = appId;
        this.orientation = orientation;
        this.defaultOrientation = defaultOrientation;
        this.suppressed = suppressed;
        this.message = message;
        this.highlighted = highlighted;
    }

    /** A new choice clears the last message. */
    public final SettingsState withOrientation(OrientationMode mode) {
        return new SettingsState(appId, mode, defaultOrientation, suppressed, "", false);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof OrientationSettings)) {
            return false;
        }
        OrientationSettings o = (OrientationSettings) other;
        return appId.equals(o.appId) && orientation == o.orientation && defaultOrientation == o.defaultOrientation
            && suppressed == o.suppressed && message.equals(o.message) && highlighted == o.highlighted;
    }

    @Override
    public int hashCode() {
        return ((appId.hashCode() * 31 + orientation.hashCode()) * 31 + defaultOrientation.hashCode()) * 31 + message.hashCode();
    }
}
