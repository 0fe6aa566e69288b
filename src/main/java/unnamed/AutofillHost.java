package unnamed;

import android.graphics.Rect;

/**
 * Compose's autofill manager of one compose view: the view, the platform manager and the rectangle
 * its requests reuse.
 */
public final class AutofillHost {
    public final Rect tempRect = new Rect();
    public final ManagerHolder managerHolder;
    public final HostView view;

    public AutofillHost(ManagerHolder managerHolder, HostView view) {
        this.managerHolder = managerHolder;
        this.view = view;
    }
}
