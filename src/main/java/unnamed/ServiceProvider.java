/*
 * Produces one on-demand value chosen by a fixed integer kind, ranging from small defaults and
 * random numbers to wrappers over system window and activity task service binders. The activity
 * task branches reuse the manager already held in the current SystemServices state and, when it is
 * absent, build one from the "activity_task" binder only if PlatformInfo.hasActivityTaskService is
 * set; either branch returns null when neither source yields a manager.
 */
package unnamed;

import android.app.IActivityTaskManager;
import android.os.IBinder;
import android.view.IWindowManager;

import io.github.fenmevan.FenmeVanService;

import java.util.Objects;

public final class ServiceProvider implements ConditionSupplier {
    /**
     * Fixed at construction; values 0 to 11 pick a case and any other value falls to the default
     * branch.
     */
    public final int kind;

    @Override
    public final Object provide() {
        switch (this.kind) {
            case 0:
                return Integer.valueOf(android.os.Process.myUserHandle().hashCode());
            case 1:
                return SharedFunctions.stateOf((SystemServices) ExceptionPolicy.cachedState.getValue());
            case 2:
                return SharedFunctions.stateOf(ServiceStatus.NotRunning);
            case 3:
                IBinder iBinder = BinderRegistry.binder;
                // Without a registered binder this reports false instead of pinging.
                return Boolean.valueOf(iBinder != null ? iBinder.pingBinder() : false);
            case 4:
                return Double.valueOf(PlatformSelector.factory.defaultRandom().nextDouble());
            case 5:
                return new FloatBox(0.0f);
            case 6:
                return DefaultStyles.DEFAULT_STYLE;
            case 7:
                return new ObservableState(null);
            case 8:
                // Reads the window manager from ExceptionPolicy.currentState(), whereas kind 1
                // wraps ExceptionPolicy.cachedState.
                return ((SystemServices) ExceptionPolicy.currentState().getValue()).windowManager;
            case 9:
                // Null when the "window" service is unavailable; requireNonNull throws if the stub
                // conversion yields null.
                ServiceBinder binder = ExceptionPolicy.getService("window");
                if (binder == null) {
                    return null;
                }
                return new WindowManagerGateway(Objects.requireNonNull(IWindowManager.Stub.asInterface(binder)));
            case 10:
                return Boolean.valueOf(PlatformInfo.hasActivityTaskService);
            case 11:
                SafeActivityTaskManager manager = ((SystemServices) ExceptionPolicy.currentState().getValue()).activityTaskManager;
                if (manager == null) {
                    SafeActivityTaskManager created = null;
                    if (PlatformInfo.hasActivityTaskService) {
                        ServiceBinder taskBinder = ExceptionPolicy.getService("activity_task");
                        if (taskBinder != null) {
                            created = new SafeActivityTaskManager(Objects.requireNonNull(IActivityTaskManager.Stub.asInterface(taskBinder)));
                        }
                    }
                    manager = created;
                    if (manager == null) {
                        return null;
                    }
                }
                // Kind 11 wraps the manager in a TaskManagerClient, whereas the default branch
                // returns the same manager unwrapped.
                return new TaskManagerClient(manager);
            default:
                long[] flags = FenmeVanService.FLAGS;
                SafeActivityTaskManager current = ((SystemServices) ExceptionPolicy.currentState().getValue()).activityTaskManager;
                if (current == null) {
                    SafeActivityTaskManager fallback = null;
                    if (PlatformInfo.hasActivityTaskService) {
                        ServiceBinder defaultTaskBinder = ExceptionPolicy.getService("activity_task");
                        if (defaultTaskBinder != null) {
                            fallback = new SafeActivityTaskManager(Objects.requireNonNull(IActivityTaskManager.Stub.asInterface(defaultTaskBinder)));
                        }
                    }
                    current = fallback;
                    if (current == null) {
                        return null;
                    }
                }
                return current;
        }
    }

    public ServiceProvider(int kind) {
        this.kind = kind;
    }
}
