/*
 * Draws the cancel text button for one of the paired-browsers dialogs, and pressing it closes that
 * dialog.
 */
package unnamed;

/**
 * The "取消" button of a paired-browsers dialog (kind 0 rename, 1 remove, 2 remove-all).
 */
public final class DismissButton implements ComposeLambda {
    public final StateHolder messageState;
    public final StateHolder dialogState;
    public final int kind;

    public DismissButton(Object messageState, Object dialogState, int kind) {
        this.messageState = (StateHolder) messageState;
        this.dialogState = (StateHolder) dialogState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        xe0 composer = (xe0) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (!composer.O(changed & 1, (changed & 3) != 2)) {
            composer.R();
            return UnitObject.INSTANCE;
        }
        // Maps this button's kind to the close kind: 0→0 and 1→2, while 2 or any other kind→6. For
        // kind 2 that gives 6, so the remove-all flag is set back to FALSE.
        DismissRequest dismiss = new DismissRequest(messageState, dialogState, kind == 0 ? 0 : kind == 1 ? 2 : 6);
        // Adding kind to the base key gives each dialog's button its own key.
        UiKit.textButton(-1244163961 + kind, "取消", dismiss, composer);
        return UnitObject.INSTANCE;
    }
}
