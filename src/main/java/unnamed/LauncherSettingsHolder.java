package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * The view model of the launcher-apps selection: it keeps the list model (NetworkAddressTracker's
 * list role) across configuration changes and returns to the page, so the apps load once.
 */
public final class LauncherSettingsHolder extends ViewModel {
    public final NetworkAddressTracker model;

    public LauncherSettingsHolder(NetworkAddressTracker model) {
        this.model = model;
    }
}
