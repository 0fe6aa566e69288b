package unnamed;

import android.content.Context;

/**
 * The confirming button of the remove dialogs: (browser, context, message) removes the browser
 * named in the first state; (context, message, flag) removes every paired browser.
 */
public final class ConfirmButton implements ComposeLambda {
    public final Context context;
    public final StateHolder targetState;
    public final StateHolder dialogState;
    public final int kind;

    /** Remove one browser: targetState holds its name. */
    public ConfirmButton(Object browserState, Context context, Object messageState) {
        this.context = context;
        this.targetState = (StateHolder) browserState;
        this.dialogState = (StateHolder) messageState;
        this.kind = 0;
    }

    /** Remove all: the message line and the remove-all flag are reset. */
    public ConfirmButton(Context context, Object messageState, Object flagState) {
        this.context = context;
        this.targetState = (StateHolder) messageState;
        this.dialogState = (StateHolder) flagState;
        this.kind = 1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        xe0 composer = (xe0) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (!composer.O(changed & 1, (changed & 3) != 2)) {
            composer.R();
            return UnitObject.INSTANCE;
        }
        BrowserRemovalTask task = new BrowserRemovalTask(context, targetState, dialogState, kind);
        UiKit.textButton(-1556537600 + kind, kind == 0 ? "移除" : "全部移除", task, composer);
        return UnitObject.INSTANCE;
    }
}
