package unnamed;

/**
 * Closing one of the paired-browsers dialogs: its own state goes back to closed (null for the
 * browser-name states, false for the remove-all flag) and the message line is cleared. Kind 0 is
 * the rename dialog, 2 the remove dialog, 6 remove-all. INSTANCE is the dismiss event a popup
 * host sends its observer.
 */
public final class DismissRequest implements Action {
    public static final DismissRequest INSTANCE = new DismissRequest(null, null, -1);

    public final StateHolder messageState;
    public final StateHolder dialogState;
    public final int kind;

    public DismissRequest(Object messageState, Object dialogState, int kind) {
        this.messageState = (StateHolder) messageState;
        this.dialogState = (StateHolder) dialogState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (dialogState != null) {
            dialogState.setValue(kind == 6 ? Boolean.FALSE : null);
        }
        if (messageState != null) {
            messageState.setValue(null);
        }
        return UnitObject.INSTANCE;
    }
}
