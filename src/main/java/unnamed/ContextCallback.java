package unnamed;

import android.content.Context;

/**
 * A callback bound to a context, of the kind its creator names (LauncherActionFunction kind 3
 * makes kind 5); nothing in the app invokes it.
 */
public final class ContextCallback {
    public final int kind;
    public final Context context;

    public ContextCallback(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }
}
