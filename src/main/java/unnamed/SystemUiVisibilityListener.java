package unnamed;

import android.view.View;

import io.github.fenmevan.VirtualLauncherActivity;

/**
 * Puts the virtual launcher back into immersive full screen whenever the system bars reappear.
 */
public final class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    public final VirtualLauncherActivity activity;

    public SystemUiVisibilityListener(VirtualLauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSystemUiVisibilityChange(int visibility) {
        // 4 is SYSTEM_UI_FLAG_FULLSCREEN: it is cleared when the bars come back.
        if ((visibility & 4) == 0) {
            activity.setupWindow();
        }
    }
}
