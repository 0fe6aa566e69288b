package unnamed;

import android.app.Activity;
import android.app.KeyguardManager;

/**
 * Merged no-argument lambdas (qd0, so a Kotlin Function0), chosen by kind:
 * 4 asks for the notification permission through the screen's launcher (b51);
 * 23 sends the pending snapshot-change notifications of a ListenerHolder;
 * 25 gets the activity's KeyguardManager (the lazy value of FenmeVanActivity).
 */
public final class DispatchTask3 implements qd0 {
    public final int kind;
    public final Object target;

    public DispatchTask3(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object a() {
        switch (this.kind) {
            case 4:
                // The screen's launcher is COMPOSE's b51 (or a PermissionState wrapping one).
                if (this.target instanceof b51) {
                    ((b51) this.target).launch("android.permission.POST_NOTIFICATIONS");
                } else {
                    ((PermissionState) this.target).launch("android.permission.POST_NOTIFICATIONS");
                }
                return UnitObject.INSTANCE;
            case 23:
                ((ListenerHolder) this.target).sendNotifications();
                return UnitObject.INSTANCE;
            case 25:
                return ((Activity) this.target).getSystemService(KeyguardManager.class);
            default:
                throw new IllegalStateException("no lambda of kind " + this.kind);
        }
    }
}
