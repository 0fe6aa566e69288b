/*
 * Composes a device information screen. It shows four fixed sections built from one
 * DeviceInfoState, then an optional section listing networks whose address is not a fixed
 * placeholder string. Last comes a card whose click action wraps onRetry and is remembered across
 * recompositions. The whole body runs only when the composer is asked to execute; otherwise it
 * skips to the group end.
 */
package unnamed;

import java.util.ArrayList;

public final class DeviceInfoContent implements ThreeArgFunction {
    public final DeviceInfoState deviceInfo;
    public final StateHolder onRetry;
    public final int mode;

    public DeviceInfoContent(DeviceInfoState deviceInfoState, StateHolder onRetry, int mode) {
        this.deviceInfo = deviceInfoState;
        this.onRetry = onRetry;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Object scope = obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        scope.getClass();
        // A changed value with bit 4 set and bit 0 clear (changed & 17 == 16) passes false,
        // letting the composer skip. Values such as 0, 1 or 17 pass true.
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            DeviceInfoState deviceInfo = this.deviceInfo;
            // Each section gets a composable lambda with its own fixed key and 54 as its flags.
            // The last three sections share DeviceInfoLambda and differ only in its int argument:
            // 0, 1 and 2.
            MutatorMutexRunner.runSection("\u8eab\u4efd\u4e0e\u8fde\u63a5", MathUtils.composable(-513778210, new DeviceInfoRow(this.mode, 0, deviceInfo), composer), composer, 54);
            MutatorMutexRunner.runSection("\u6d4f\u89c8\u5668\u73af\u5883", MathUtils.composable(-1671680121, new DeviceInfoLambda(deviceInfo, 0), composer), composer, 54);
            MutatorMutexRunner.runSection("\u5c4f\u5e55\u4e0e\u786c\u4ef6", MathUtils.composable(-909798810, new DeviceInfoLambda(deviceInfo, 1), composer), composer, 54);
            MutatorMutexRunner.runSection("\u5a92\u4f53\u80fd\u529b", MathUtils.composable(-147917499, new DeviceInfoLambda(deviceInfo, 2), composer), composer, 54);
            Iterable networks = deviceInfo.networks;
            // Drops networks whose address equals the placeholder string. If none remain, an empty
            // replace group is still opened and closed, so the slot structure matches the branch
            // that shows the section.
            ArrayList filtered = new ArrayList<>();
            for (Object element : networks) {
                if (!NullSafeEquals.equal(((NetworkInfo) element).address, "\u672a\u77e5")) {
                    filtered.add(element);
                }
            }
            if (!filtered.isEmpty()) {
                composer.startReplaceGroup(-1266431188);
                MutatorMutexRunner.runSection("\u6700\u8fd1 IP", MathUtils.composable(-241629213, new NodeListLambda(1, filtered), composer), composer, 54);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1266235144);
                composer.end(false);
            }
            StateHolder onRetry = this.onRetry;
            boolean retryChanged = composer.changed(onRetry);
            Object localItem = composer.rememberedValue();
            // The ScreenSettingToggle around onRetry is rebuilt only when onRetry changed or
            // nothing is remembered yet. Otherwise the card keeps the same click object.
            if (retryChanged || localItem == SnapshotKeys.EMPTY_KEY) {
                localItem = new ScreenSettingToggle(onRetry, 16);
                composer.updateRememberedValue(localItem);
            }
            Helpers.card((ConditionSupplier) localItem, PaddingUtils.defaultModifier, false, null, null, null, null, null, CardScaffold.retryContent, composer, 805306416, 508);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }
}
