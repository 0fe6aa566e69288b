package unnamed;

import io.github.fenmevan.VirtualRecentsActivity;

/**
 * The recents screen's exits: kind 2 goes back to the task it was opened from, kind 3 goes home
 * to the virtual launcher (keeping the apps as they are).
 */
public final class ActivityCallback implements ConditionSupplier {
    public final VirtualRecentsActivity activity;
    public final int kind;

    public ActivityCallback(VirtualRecentsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        activity.beginExit(kind == 3);
        return UnitObject.INSTANCE;
    }
}
