/*
 * Builds the rename dialog's confirm button. On click it trims the draft text, asks DeviceRegistry
 * to rename the target's device id, and turns a thrown RuntimeException into a failure result. It
 * then shows either a toast or the success message, and clears dialogState last on both paths.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * "保存" of the rename dialog: renames target to the edited name, reports a failure in a toast
 * ("改名失败：…") or the new name in the message line, and closes the dialog.
 */
public final class BrowserConfirmButton implements ComposeLambda {
    public final Context context;
    public final BrowserEntry target;
    public final StateHolder draftState;
    public final StateHolder messageState;
    public final StateHolder dialogState;

    public BrowserConfirmButton(Context context, BrowserEntry target, Object draftState, Object messageState,
            Object dialogState) {
        this.context = context;
        this.target = target;
        // The holders arrive as Object and are cast here, so a non-StateHolder argument fails with
        // ClassCastException at construction, not on click.
        this.draftState = (StateHolder) draftState;
        this.messageState = (StateHolder) messageState;
        this.dialogState = (StateHolder) dialogState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        xe0 composer = (xe0) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (!composer.O(changed & 1, (changed & 3) != 2)) {
            composer.R();
            return UnitObject.INSTANCE;
        }
        UiKit.textButton(-1662052663, "保存", () -> {
            // String.valueOf turns a null draft into the text "null" instead of failing, and trim
            // drops surrounding spaces before the name is sent.
            String name = String.valueOf(draftState.getValue()).trim();
            Object result;
            try {
                result = DeviceRegistry.renameDevice(context, target.id, name);
            } catch (RuntimeException e) {
                // Wrapping the exception lets the single exceptionOrNull check below handle thrown
                // and returned failures alike.
                result = new FailureResult3(e);
            }
            Throwable error = ResultChecker.exceptionOrNull(result);
            if (error != null) {
                String message = error.getMessage();
                Toast.makeText(context, "改名失败：" + (message != null ? message : "浏览器不存在"), Toast.LENGTH_SHORT).show();
                // On failure the message line is cleared, so an earlier success text does not stay
                // next to the toast.
                messageState.setValue(null);
            } else {
                messageState.setValue("已改名为 " + name);
            }
            dialogState.setValue(null);
            return kotlin.Unit.INSTANCE;
        }, composer);
        return UnitObject.INSTANCE;
    }
}
