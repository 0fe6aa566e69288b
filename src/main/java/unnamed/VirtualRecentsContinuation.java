/*
 * Suspend-style body that calls releaseListener on the captured activity. create builds a new
 * instance with the given continuation and a variant of 0 or 1, runs n on it with unit, and
 * returns unit. Both variants follow the same path.
 */
package unnamed;

import android.os.Handler;

import io.github.fenmevan.VirtualRecentsActivity;

public final class VirtualRecentsContinuation extends jc2 implements Converter {
    /**
     * Selects a case in create and n; 0 and any other value behave alike.
     */
    public final int variant;

    public final VirtualRecentsActivity activity;

    public VirtualRecentsContinuation(VirtualRecentsActivity virtualRecentsActivity, ev continuation, int i) {
        super(1, continuation);
        this.variant = i;
        this.activity = virtualRecentsActivity;
    }

    @Override // unnamed.Converter
    public final Object create(Object obj) {
        int i = this.variant;
        UnitObject unit = UnitObject.INSTANCE;
        VirtualRecentsActivity virtualRecentsActivity = this.activity;
        ev continuation = (ev) obj;
        switch (i) {
            case 0:
                // n runs immediately on the new instance, so releaseListener is called before
                // create returns.
                new VirtualRecentsContinuation(virtualRecentsActivity, continuation, 0).n(unit);
                return unit;
            default:
                new VirtualRecentsContinuation(virtualRecentsActivity, continuation, 1).n(unit);
                return unit;
        }
    }

    @Override // unnamed.jc2
    public final Object n(Object obj) {
        int i = this.variant;
        UnitObject unit = UnitObject.INSTANCE;
        VirtualRecentsActivity activity = this.activity;
        switch (i) {
            case 0:
                // throwOnFailure receives the incoming result before the listener is released.
                MathUtils2.throwOnFailure(obj);
                Handler handler = VirtualRecentsActivity.mainHandler;
                activity.releaseListener();
                break;
            default:
                MathUtils2.throwOnFailure(obj);
                Handler handler2 = VirtualRecentsActivity.mainHandler;
                activity.releaseListener();
                break;
        }
        return unit;
    }
}
