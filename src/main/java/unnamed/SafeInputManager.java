package unnamed;

import android.hardware.input.IInputManager;
import android.os.RemoteException;
import android.view.InputEvent;

/**
 * The hidden input manager reached through Shizuku (published in SystemServices when Shizuku is
 * Ready). Injection failures (a dead binder, a refused permission) come back as false.
 */
public final class SafeInputManager {
    public final IInputManager inputManager;

    public SafeInputManager(IInputManager inputManager) {
        this.inputManager = inputManager;
    }

    /** mode: InputManager's INJECT_INPUT_EVENT_MODE_* (0 async, 2 wait for finish). */
    public final boolean injectInputEvent(InputEvent event, int mode) {
        try {
            return inputManager.injectInputEvent(event, mode);
        } catch (RemoteException | RuntimeException e) {
            return false;
        }
    }
}
