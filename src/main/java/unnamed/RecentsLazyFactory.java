package unnamed;

import io.github.fenmevan.VirtualRecentsActivity;

/**
 * The recents activity's lazy parts: kind 0 its SurfaceSource (task list, snapshots, change
 * tracking), kind 1 the task manager its task-stack listener is registered with (null while
 * Shizuku is not ready).
 */
public final class RecentsLazyFactory implements ConditionSupplier {
    public final VirtualRecentsActivity activity;
    public final int kind;

    public RecentsLazyFactory(VirtualRecentsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 0) {
            return new SurfaceSource(activity);
        }
        return SurfaceSource.manager();
    }
}
