package unnamed;

import java.util.Collection;
import java.util.Map;

/**
 * The home screen's body: the app title, the status card (signaling, connection code, paired
 * browsers, current connections; a Shizuku problem opens its help dialog) and the four menu
 * cards, whose taps go to onEvent.
 */
public final class PairingScreenContent implements fe0 {
    public final PairingIssue issue;
    public final aa1 showErrorDialog;
    public final be0 onEvent;
    public final aa1 streamState;
    public final aa1 pairingState;
    public final aa1 relayState;
    public final aa1 connectionState;

    public PairingScreenContent(PairingIssue issue, aa1 showErrorDialog, be0 onEvent, aa1 streamState, aa1 pairingState,
            aa1 relayState, aa1 connectionState) {
        this.issue = issue;
        this.showErrorDialog = showErrorDialog;
        this.onEvent = onEvent;
        this.streamState = streamState;
        this.pairingState = pairingState;
        this.relayState = relayState;
        this.connectionState = connectionState;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        xe0 composer = (xe0) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (!composer.O(changed & 1, (changed & 3) != 2)) {
            composer.R();
            return UnitObject.INSTANCE;
        }
        UiKit.text("FenmeVan", 0L, 26, true, composer);
        boolean dialogChanged = composer.f(showErrorDialog);
        Object onRetry = composer.L();
        if (dialogChanged || onRetry == SnapshotKeys.EMPTY_KEY) {
            // 16: show the Shizuku help dialog.
            onRetry = new ScreenSettingToggle(showErrorDialog, 16);
            composer.g0(onRetry);
        }
        PairingScreens.ConnectionStatusCard((ConnectionState) streamState.getValue(), (PairingCodeState) pairingState.getValue(),
            count(relayState.getValue()), count(connectionState.getValue()), issue, (qd0) onRetry, composer, 0);
        PairingScreens.BrowserList(y62.a, onEvent, composer, 6);
        return UnitObject.INSTANCE;
    }

    /** A count carried as a number, a list of records or a per-browser map. */
    static int count(Object value) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof Collection) {
            return ((Collection) value).size();
        }
        if (value instanceof Map) {
            int total = 0;
            for (Object v : ((Map) value).values()) {
                total += v instanceof Number ? ((Number) v).intValue() : 0;
            }
            return total;
        }
        return 0;
    }
}
