package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The save switch of the run-orientation editor: stores the chosen mode for the app (prefs
 * fenmevan_settings / app_orientation_modes, JSON app id -> mode name) off the main thread; the
 * state shows the save running, then "已保存" (the choice becomes the saved one) or the failure.
 */
public final class SettingsWriter implements ConditionSupplier {
    public final CoroutineScope scope;
    public final StateHolder state;
    public final Object target;

    public SettingsWriter(CoroutineScope scope, StateHolder state, Object target) {
        this.scope = scope;
        this.state = state;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        SettingsState current = (SettingsState) state.getValue();
        if (current.suppressed || current.orientation == current.defaultOrientation) {
            return UnitObject.INSTANCE;
        }
        state.setValue(new SettingsState(current.appId, current.orientation, current.defaultOrientation, true, "", false));
        Context context = AppContext.get();
        CoroutineBridge.launch(scope, LaunchDefaults.context, null, new SettingsSaveBlock(context, state, current, null));
        return UnitObject.INSTANCE;
    }

    /** Writes one app's mode; the settings lock keeps concurrent writes of the JSON apart. */
    static void save(Context context, String appId, OrientationMode mode) {
        SharedPreferences prefs = context.getSharedPreferences("fenmevan_settings", 0);
        synchronized (CommonStatics.settingsLock) {
            String modesJson = prefs.getString("app_orientation_modes", "");
            String updated = SharedUtils.putOrientationMode(modesJson == null ? "" : modesJson, appId, mode);
            if (!prefs.edit().putString("app_orientation_modes", updated).commit()) {
                throw new IllegalStateException("保存应用运行方向设置失败");
            }
        }
    }
}
