package unnamed;

/**
 * The system services reached through Shizuku: the activity-task manager, the input manager and
 * the window manager gateway; each is null when Shizuku is not ready or its binder is missing.
 */
public final class SystemServices {
    public final SafeActivityTaskManager activityTaskManager;
    public final SafeInputManager inputManager;
    public final WindowManagerGateway windowManager;

    public SystemServices(SafeActivityTaskManager activityTaskManager, SafeInputManager inputManager, WindowManagerGateway windowManager) {
        this.activityTaskManager = activityTaskManager;
        this.inputManager = inputManager;
        this.windowManager = windowManager;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SystemServices)) {
            return false;
        }
        SystemServices that = (SystemServices) other;
        return NullSafeEquals.areEqual(this.activityTaskManager, that.activityTaskManager)
                && NullSafeEquals.areEqual(this.inputManager, that.inputManager)
                && NullSafeEquals.areEqual(this.windowManager, that.windowManager);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(this.activityTaskManager, this.inputManager, this.windowManager);
    }

    @Override
    public String toString() {
        return "SystemServices(activityTaskManager=" + this.activityTaskManager + ", inputManager=" + this.inputManager
                + ", windowManager=" + this.windowManager + ')';
    }
}
