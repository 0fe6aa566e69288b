package unnamed;

import androidx.lifecycle.ViewModel;

/** The view model of the launcher-apps settings: it keeps the model across configuration changes. */
public final class LauncherSettingsHolder extends ViewModel {
    public final LauncherSettingsModel model;

    public LauncherSettingsHolder(LauncherSettingsModel model) {
        this.model = model;
    }
}
