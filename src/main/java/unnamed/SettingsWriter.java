package unnamed;

/**
 * The save switch of the run-orientation editor: stores the chosen mode for the app through the
 * editor's SaveOperation off the main thread; the state shows the save running, then "已保存"
 * (the choice becomes the saved one) or the failure. The saved mode itself is not saved again.
 */
public final class SettingsWriter implements ConditionSupplier {
    public final CoroutineScope scope;
    public final StateHolder state;
    public final SaveOperation target;

    public SettingsWriter(CoroutineScope scope, StateHolder state, SaveOperation target) {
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
        CoroutineBridge.launch(scope, LaunchDefaults.context, null, new SettingsSaveBlock(target, state, current, null));
        return UnitObject.INSTANCE;
    }
}
