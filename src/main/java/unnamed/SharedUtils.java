package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Another name of the NullSafeEquals holder (equality, lateinit failure) with the app helpers
 * for the per-app run-orientation setting and a coroutine launch.
 */
public abstract class SharedUtils extends NullSafeEquals {

    /** kotlinx launch(scope, context, block) with the default start. */
    public static LaunchedJob launchCoroutine(Object scope, Object context, Object block, int mask) {
        return CoroutineBridge.launch(scope, context, null, block);
    }

    /** An app id (package name) must not be blank. */
    public static void checkAppId(String appId) {
        if (appId.trim().isEmpty()) {
            throw new IllegalArgumentException("appId must not be blank");
        }
    }

    /**
     * The stored "app_orientation_modes" JSON object (app id -> mode name) with appId set to mode;
     * an empty or unreadable text starts a new object.
     */
    public static String putOrientationMode(String modesJson, String appId, Object mode) {
        JSONObject modes;
        try {
            modes = modesJson.isEmpty() ? new JSONObject() : new JSONObject(modesJson);
        } catch (JSONException e) {
            modes = new JSONObject();
        }
        try {
            modes.put(appId, mode instanceof Enum ? ((Enum) mode).name() : String.valueOf(mode));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return modes.toString();
    }
}
