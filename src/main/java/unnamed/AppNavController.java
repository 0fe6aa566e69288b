package unnamed;

import android.content.Context;

/** A navigation controller for a context: its restore state and whether a deep link was handled. */
public final class AppNavController {
    public final Context context;
    public final NavControllerState state = new NavControllerState();
    public boolean deepLinkHandled;

    public AppNavController(Context context) {
        this.context = context;
    }
}
