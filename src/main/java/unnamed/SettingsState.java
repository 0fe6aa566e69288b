package unnamed;

/**
 * The run-orientation editor state (see OrientationSettings) as the settings page reads it.
 */
public final class SettingsState extends OrientationSettings {
    public SettingsState(String appId, OrientationMode orientation, OrientationMode defaultOrientation,
            boolean suppressed, String message, boolean highlighted) {
        super(appId, orientation, defaultOrientation, suppressed, message, highlighted);
    }

    /** A fresh editor for an app whose saved mode is saved. */
    public static SettingsState of(String appId, OrientationMode saved) {
        return new SettingsState(appId, saved, saved, false, "", false);
    }

    @Override
    public String toString() {
        return "SettingsState(appId=" + appId + ", orientation=" + orientation + ", defaultOrientation="
            + defaultOrientation + ", suppressed=" + suppressed + ", message=" + message + ")";
    }
}
