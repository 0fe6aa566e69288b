package unnamed;

import android.provider.Settings;

/**
 * Switches the device to the app's remote input method (RemoteInputMethodService) for a streaming
 * session and back to the user's previous input method afterwards; switching goes through Shizuku
 * ("ime set").
 */
public final class InputMethodTracker {
    public final InputMethodInitializer initializer;
    /** package/class id of RemoteInputMethodService. */
    public final String remoteImeId;
    private String previousImeId;

    public InputMethodTracker(InputMethodInitializer initializer, String remoteImeId) {
        this.initializer = initializer;
        this.remoteImeId = remoteImeId;
    }

    /** Makes the remote input method the current one, remembering the user's. True if it is current now. */
    public synchronized boolean activate() {
        String current = Settings.Secure.getString(initializer.appContext.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
        if (remoteImeId.equals(current)) {
            return true;
        }
        if (!InputMethodInitializer.switchInputMethod(remoteImeId)) {
            return false;
        }
        previousImeId = current;
        return true;
    }

    /** Switches back to the input method that was current before activate. True if it did. */
    public synchronized boolean restore() {
        String previous = previousImeId;
        if (previous == null || previous.isEmpty()) {
            return false;
        }
        previousImeId = null;
        return InputMethodInitializer.switchInputMethod(previous);
    }
}
