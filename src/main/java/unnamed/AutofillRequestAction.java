/*
 * Four-argument callback that packs the four integers into the host's reusable rectangle and asks
 * the Android AutofillManager to start autofill for one node of the host view at that rectangle.
 */
package unnamed;

import android.graphics.Rect;
import android.view.autofill.AutofillManager;

public final class AutofillRequestAction extends IndexedKey implements ComposeTaskRunner2 {
    public final AutofillHost host;
    public final AutofillNode request;

    public AutofillRequestAction(AutofillHost host, AutofillNode request) {
        super(4);
        this.host = host;
        this.request = request;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4) {
        int intValue = ((Number) obj).intValue();
        int intValue2 = ((Number) obj2).intValue();
        int intValue3 = ((Number) obj3).intValue();
        int intValue4 = ((Number) obj4).intValue();
        AutofillHost host = this.host;
        // Rect.set takes left, top, right, bottom in that order, so the arguments must arrive in
        // that order; the shared tempRect is overwritten on each call.
        host.tempRect.set(intValue, intValue2, intValue3, intValue4);
        ManagerHolder f = host.managerHolder;
        HostView view = host.view;
        // The node's semanticsId is passed as the autofill virtual id, so the manager reports
        // results against that id.
        int i = this.request.semanticsId;
        Rect rect = host.tempRect;
        ((AutofillManager) f.manager).requestAutofill(view, i, rect);
        return UnitObject.INSTANCE;
    }
}
