package unnamed;

import android.content.Context;

/**
 * The connect-browser dialog's actions on its flag, as a ConditionSupplier: hands on to
 * ShizukuLauncher with the same (context, state, kind); kind 1 closes the QR scan dialog and
 * reports an invalid QR code.
 */
public final class DialogContextAction implements ConditionSupplier {
    public final Context context;
    public final StateHolder state;
    public final int kind;

    public DialogContextAction(Context context, StateHolder state, int kind) {
        this.context = context;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new ShizukuLauncher(context, (MutableState) state, kind).invoke();
    }
}
