/*
 * Draws the code-entry controls and keeps the typed code in codeState, which every edit rewrites
 * through digitsOnly. Connect's enablement checks that code with ClaimCodeParser. A status line is
 * drawn only when statusText maps pairingState's value to text. The three-argument invoke ignores
 * its scope and delegates.
 */
package unnamed;

import android.content.Context;

/**
 * The code-entry section of "连接新浏览器": the 8-digit code field (digits only, at most 8), "连接"
 * (claims the code through the signaling server), "扫码" (opens the QR scanner) and the state of
 * the attempt. Both buttons are off while an attempt is running (busy).
 */
public final class SetupSectionLambda implements ComposeLambda, ThreeArgFunction {
    public final boolean busy;
    public final StateHolder pairingState;
    public final Context context;
    public final StateHolder codeState;
    public final StateHolder scannerVisible;

    public SetupSectionLambda(boolean busy, StateHolder pairingState, Context context, StateHolder codeState, StateHolder scannerVisible) {
        this.busy = busy;
        this.pairingState = pairingState;
        this.context = context;
        this.codeState = codeState;
        this.scannerVisible = scannerVisible;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        xe0 composer = (xe0) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When composer.O returns false for these low bits of changed, nothing is drawn and only
        // composer.R runs.
        if (!composer.O(changed & 1, (changed & 3) != 2)) {
            composer.R();
            return UnitObject.INSTANCE;
        }
        // A null state reads as an empty code, so the field and the parser never receive null.
        String code = codeState.getValue() == null ? "" : codeState.getValue().toString();
        UiKit.text("输入网页显示的 8 位连接码，或扫描网页上的连接二维码。", 0L, 13, false, composer);
        UiKit.textField(code, value -> {
            // Each edit is filtered before it is stored, so typing "12-34 5678 9" stores
            // "12345678".
            codeState.setValue(digitsOnly(String.valueOf(value)));
            return kotlin.Unit.INSTANCE;
        }, "连接码", composer);
        UiKit.row(-1572500160, 8.0f, r -> {
            // Connect needs no running attempt and a code ClaimCodeParser accepts; Scan needs only
            // no running attempt.
            UiKit.button(-1572500159, "连接", new ShizukuLauncher(context, (MutableState) codeState, 0),
                !busy && ClaimCodeParser.parse(code) != null, r);
            UiKit.button(-1572500158, "扫码", new ScreenSettingToggle(scannerVisible, 10), !busy, r);
        }, composer);
        String status = statusText(pairingState.getValue());
        UiKit.optional(-1572500157, status != null, s -> UiKit.text(status, AppColors.Pink, 13, false, s), composer);
        return UnitObject.INSTANCE;
    }

    /** At most 8 digits; anything else typed is dropped. */
    static String digitsOnly(String text) {
        StringBuilder digits = new StringBuilder();
        // Stops once 8 digits are collected, so the rest of a long paste is never scanned.
        for (int i = 0; i < text.length() && digits.length() < 8; i++) {
            char c = text.charAt(i);
            if (c >= '0' && c <= '9') {
                digits.append(c);
            }
        }
        return digits.toString();
    }

    /**
     * Checks run in order and the first match wins; a null or unrecognised state yields null,
     * hiding the status line. An ErrorState lacking an error or code gets the fallback text after
     * the prefix.
     */
    static String statusText(Object state) {
        if (state instanceof ValidatingCode || state instanceof ClaimingState) {
            return "正在通过信令服务领取配对房间…";
        }
        if (state instanceof ConnectingState) {
            return "正在与浏览器建立局域网连接…";
        }
        if (state instanceof ConnectedState || state instanceof PairingGranted) {
            return "已连接";
        }
        if (state instanceof PairingEvent) {
            return ((PairingEvent) state).message.text;
        }
        if (state instanceof ErrorState) {
            ErrorDetail error = ((ErrorState) state).error;
            return "连接失败：" + (error != null && error.code != null ? error.code.wireName : "未知错误");
        }
        return null;
    }
}
