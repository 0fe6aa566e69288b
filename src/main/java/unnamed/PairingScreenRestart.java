/*
 * Re-runs the home screen composable with the captured onEvent when its scope restarts, passing
 * the saved changed flags with bit 1 set through qg0.Q.
 */
package unnamed;

/**
 * Restart block of PairingScreens.PairingScreen (the home screen).
 */
public final class PairingScreenRestart implements fe0 {
    public final be0 onEvent;
    public final int changed;

    public PairingScreenRestart(be0 onEvent, int changed) {
        this.onEvent = onEvent;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composer, Object ignoredChanged) {
        PairingScreens.PairingScreen(onEvent, (xe0) composer, qg0.Q(changed | 1));
        return UnitObject.INSTANCE;
    }
}
