/*
 * A three-argument composable callback that captures nine screen values at construction. On each
 * invoke it casts the composer and flags, then either renders ScreenBody with a ScreenContentBody
 * built from those values or skips rendering.
 */
package unnamed;

import android.content.Context;

public final class ScreenContentLambda implements ThreeArgFunction {
    public final PermissionState hostState;
    public final Context context;
    public final StateHolder settingsState;
    public final boolean enabled;
    public final PermissionState lengthState;
    public final StateHolder scope;
    public final StateHolder callbackState;
    public final MutableState2 prefsState;
    public final StateHolder state;

    /**
     * Arguments are stored into the nine fields in order, whatever their parameter names; for
     * example, isLoading goes into enabled and onPair into scope.
     */
    public ScreenContentLambda(PermissionState pairHostState, Context permissionController, StateHolder pairSettingsState, boolean isLoading, PermissionState pollIntervalState, StateHolder onPair, StateHolder onUnpair, StateHolder snackbarHostState, StateHolder onOpenPrivacyPolicy) {
        this.hostState = pairHostState;
        this.context = permissionController;
        this.settingsState = pairSettingsState;
        this.enabled = isLoading;
        this.lengthState = pollIntervalState;
        this.scope = onPair;
        this.callbackState = onUnpair;
        this.prefsState = snackbarHostState;
        this.state = onOpenPrivacyPolicy;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        ContentPadding padding = (ContentPadding) paddingArg;
        xe0 composer = (xe0) composerArg;
        int i = (Integer) changedArg;
        // The low bit of i, and whether bits 0x11 are other than exactly 16, are passed to
        // composer.O. For example, i = 16 passes (0, false) and i = 17 passes (1, true).
        if (composer.O(i & 1, (i & 0x11) != 16)) {
            // The nine captured values reach ScreenContentBody in the same order, wrapped by
            // MathUtils.wrapLambda under a fixed key before ScreenBody.render receives them.
            ScreenBody.render(y62.a, 14.0f, MathUtils.wrapLambda(-1472336637, new ScreenContentBody(this.hostState, this.context, this.settingsState, this.enabled, this.lengthState, this.scope, this.callbackState, this.prefsState, this.state), composer), composer, 438);
        } else {
            // When O returns false, nothing is rendered and composer.R is called instead.
            composer.R();
        }
        return UnitObject.INSTANCE;
    }
}
