package unnamed;

/**
 * The QR scan result of the connect-browser dialog (kind 2): the scanned text becomes the
 * connection input and the scan dialog closes; "连接" (ShizukuLauncher 0) parses it as typed input.
 */
public final class ClaimActionLambda implements Converter {
    public final int kind;
    public final StateHolder inputState;
    public final StateHolder dialogVisible;

    public ClaimActionLambda(int kind, StateHolder inputState, StateHolder dialogVisible) {
        this.kind = kind;
        this.inputState = inputState;
        this.dialogVisible = dialogVisible;
    }

    @Override
    public Object invoke(Object scanned) {
        dialogVisible.setValue(Boolean.FALSE);
        if (scanned != null) {
            inputState.setValue(StringUtils.trim(scanned.toString()).toString());
        }
        return UnitObject.INSTANCE;
    }
}
