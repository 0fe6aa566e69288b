/*
 * Action whose selected code picks one change to a shared StateHolder. The change is flipping or
 * fixing a Boolean, replacing the orientation in OrientationSettings, or, for any code above 18,
 * requesting a service start and storing a message string when that is unavailable. Every case
 * returns UnitObject.INSTANCE. The holder must contain the type the chosen case casts to, a
 * Boolean for case 0 and OrientationSettings for cases 3 to 7, or the cast fails.
 */
package unnamed;

public final class ScreenSettingToggle implements qd0 {
    public final int selected;
    public final StateHolder state;

    public ScreenSettingToggle(StateHolder state, int selected) {
        this.selected = selected;
        this.state = state;
    }

    @Override
    public final Object a() {
        // a() and get() share one implementation.
        return get();
    }

    @Override
    public final Object get() {
        StartState unavailable = StartState.Unavailable;
        OrientationMode landscape = OrientationMode.FIXED_LANDSCAPE;
        OrientationMode portrait = OrientationMode.FIXED_PORTRAIT;
        switch (this.selected) {
            case 0:
                // Flips the current Boolean, so true becomes false.
                this.state.setValue(!((Boolean) this.state.getValue()).booleanValue());
                return UnitObject.INSTANCE;
            case 1:
                this.state.setValue(false);
                return UnitObject.INSTANCE;
            case 2:
                this.state.setValue(true);
                return UnitObject.INSTANCE;
            case 3:
                this.state.setValue(((OrientationSettings) this.state.getValue()).withOrientation(OrientationMode.APP_DEFAULT));
                return UnitObject.INSTANCE;
            case 4:
                this.state.setValue(((OrientationSettings) this.state.getValue()).withOrientation(OrientationMode.FOLLOW_DISPLAY));
                return UnitObject.INSTANCE;
            case 5: {
                OrientationSettings settings = (OrientationSettings) this.state.getValue();
                OrientationMode current = settings.orientation;
                // anything other than a fixed orientation switches to landscape
                OrientationSettings updated = settings;
                // FOLLOW_DISPLAY becomes FIXED_LANDSCAPE, while FIXED_PORTRAIT or FIXED_LANDSCAPE
                // is written back unchanged.
                if (current != landscape && current != portrait) {
                    updated = settings.withOrientation(landscape);
                }

                this.state.setValue(updated);
                return UnitObject.INSTANCE;
            }
            case 6:
                this.state.setValue(((OrientationSettings) this.state.getValue()).withOrientation(landscape));
                return UnitObject.INSTANCE;
            case 7:
                this.state.setValue(((OrientationSettings) this.state.getValue()).withOrientation(portrait));
                return UnitObject.INSTANCE;
            case 8:
                this.state.setValue(true);
                return UnitObject.INSTANCE;
            case 9:
                this.state.setValue(false);
                return UnitObject.INSTANCE;
            case 10:
                this.state.setValue(true);
                return UnitObject.INSTANCE;
            case 11:
                this.state.setValue(false);
                return UnitObject.INSTANCE;
            case 12:
                this.state.setValue(false);
                return UnitObject.INSTANCE;
            case 13:
                this.state.setValue(false);
                return UnitObject.INSTANCE;
            case 14:
                this.state.setValue(false);
                return UnitObject.INSTANCE;
            case 15:
                this.state.setValue(false);
                return UnitObject.INSTANCE;
            case 16:
                this.state.setValue(true);
                return UnitObject.INSTANCE;
            case 17:
                this.state.setValue(true);
                return UnitObject.INSTANCE;
            case 18:
                this.state.setValue(false);
                return UnitObject.INSTANCE;
            default: {
                // The request is made only when provide() yields true; a false result or any
                // Throwable, including a failed cast of the result, leaves startState Unavailable.
                ServiceProvider service = new ServiceProvider(3);
                ClientLifecycle delegate = new ClientLifecycle(0);
                StartState startState;
                try {
                    if ((Boolean) service.provide()) {
                        delegate.request(1001);
                        startState = StartState.Requested;
                    } else {
                        startState = unavailable;
                    }
                } catch (Throwable e) {
                    startState = unavailable;
                }

                // The message is stored only on failure; a successful request leaves the state
                // untouched.
                if (startState == unavailable) {
                    this.state.setValue("Shizuku 当前不可用，请确认服务已启动");
                }

                return UnitObject.INSTANCE;
            }
        }
    }
}
