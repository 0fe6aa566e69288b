package unnamed;

import androidx.activity.result.ActivityResultLauncher;

/**
 * An activity-result launcher remembered by a screen (activity-compose's
 * rememberLauncherForActivityResult): launch(input) starts the request (a permission name or a
 * settings intent, by the launcher's contract).
 */
public class PermissionState {
    public final ActivityResultLauncher real;

    public PermissionState(ActivityResultLauncher real) {
        this.real = real;
    }

    public void launch(Object input) {
        this.real.launch(input);
    }
}
