package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * The Android view that hosts a composition (Compose's AndroidComposeView) as its internals read
 * it: a view with a focus owner.
 */
public abstract class HostView extends ViewGroup {
    public HostView(Context context) {
        super(context);
    }

    /** The composition's focus owner. */
    public abstract Object getFocusOwner();
}
