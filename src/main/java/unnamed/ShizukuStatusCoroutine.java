/*
 * Coroutine body with three behaviours chosen by variant. Variant 0 reports whether a RunState is
 * ShutDown, and any variant other than 0 or 1 reports whether a LaunchPhase is not START. Variant
 * 1 checks whether a package has a launch intent, whether ShizukuBridge's binder is alive and
 * whether checkPermission returns 0, and maps the first failing check to a ServiceStatus. It
 * stores that status, then publishes SystemServices wrappers built from the activity_task, input
 * and window binders, or an empty set unless the status is Ready. invoke always runs a fresh
 * instance made by j.
 */
package unnamed;

import android.app.IActivityTaskManager;
import android.hardware.input.IInputManager;
import android.os.IBinder;
import android.view.IWindowManager;

import java.util.Objects;

public final class ShizukuStatusCoroutine extends jc2 implements ComposeLambda {
    /**
     * Set by j and read by n; its type depends on variant.
     */
    public Object argument;
    /**
     * 0 selects the RunState test, 1 the status probe, and any other value the LaunchPhase test; j
     * copies it into each new instance.
     */
    public final int variant;

    public ShizukuStatusCoroutine(int i, ev continuation, int i2) {
        super(i, continuation);
        this.variant = i2;
    }

    @Override // unnamed.ComposeLambda
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        UnitObject unit = UnitObject.INSTANCE;
        switch (i) {
            case 0:
                // Each call runs n on a new instance from j, so this instance's argument is never
                // overwritten. Case 1 discards n's result and returns unit.
                return ((ShizukuStatusCoroutine) j((ev) obj2, (RunState) obj)).n(unit);
            case 1:
                ((ShizukuStatusCoroutine) j((ev) obj2, (ww) obj)).n(unit);
                return unit;
            default:
                return ((ShizukuStatusCoroutine) j((ev) obj2, (LaunchPhase) obj)).n(unit);
        }
    }

    @Override // unnamed.jc2
    public final ev j(ev continuation, Object obj) {
        switch (this.variant) {
            case 0:
                ShizukuStatusCoroutine shizukuStatusCoroutine = new ShizukuStatusCoroutine(2, continuation, 0);
                shizukuStatusCoroutine.argument = obj;
                return shizukuStatusCoroutine;
            case 1:
                ShizukuStatusCoroutine shizukuStatusCoroutine2 = new ShizukuStatusCoroutine(2, continuation, 1);
                shizukuStatusCoroutine2.argument = obj;
                return shizukuStatusCoroutine2;
            default:
                ShizukuStatusCoroutine shizukuStatusCoroutine3 = new ShizukuStatusCoroutine(2, continuation, 2);
                shizukuStatusCoroutine3.argument = obj;
                return shizukuStatusCoroutine3;
        }
    }

    @Override // unnamed.jc2
    public final Object n(Object obj) {
        int i = this.variant;
        boolean z = false;
        switch (i) {
            case 0:
                MathUtils2.throwOnFailure(obj);
                RunState runState = (RunState) this.argument;
                return runState == RunState.ShutDown;
            case 1: {
                ww scope = (ww) this.argument;
                MathUtils2.throwOnFailure(obj);
                // Installed means the package manager returns a launch intent for that package
                // name.
                boolean installed = AppContext.get().getPackageManager().getLaunchIntentForPackage("moe.shizuku.privileged.api") != null;
                IBinder binder = ShizukuBridge.binder;
                // Running needs a non-null binder that reports itself alive; permission is queried
                // only when running.
                boolean running = binder != null && binder.isBinderAlive();
                if (running) {
                    Object result;
                    try {
                        // A throw here is captured as FailureResult3 and then read as false, so a
                        // failing check yields Unauthorized instead of propagating.
                        result = ShizukuBridge.checkPermission() == 0;
                    } catch (Throwable e) {
                        result = new FailureResult3(e);
                    }
                    if ((Boolean) (result instanceof FailureResult3 ? Boolean.FALSE : result)) {
                        z = true;
                    }
                }
                ServiceStatus serviceStatus = ServiceStatus.Ready;
                ServiceStatus serviceStatus2;
                // The first failing check wins: NotInstalled, then NotRunning, then Unauthorized.
                // For example, installed and running with checkPermission returning -1 gives
                // Unauthorized.
                if (!installed) {
                    serviceStatus2 = ServiceStatus.NotInstalled;
                } else if (!running) {
                    serviceStatus2 = ServiceStatus.NotRunning;
                } else if (!z) {
                    serviceStatus2 = ServiceStatus.Unauthorized;
                } else {
                    serviceStatus2 = serviceStatus;
                }
                AtomicStateRef atomicStateRef = (AtomicStateRef) ExceptionPolicy.statusState.getValue();
                SafeWindowManager windowManager = null;
                // The status is stored before the services are rebuilt, so the two values briefly
                // disagree.
                atomicStateRef.updateState(null, serviceStatus2);
                AtomicStateRef services = ExceptionPolicy.services();
                SystemServices systemServices;
                // Only Ready builds real wrappers; any other status stores
                // ExceptionPolicy.emptyServices.
                if (serviceStatus2 == serviceStatus) {
                    ServiceBinder taskBinder;
                    SafeActivityTaskManager activityTaskManager;
                    // The task manager also needs BuildFlags.supportsTaskManager. Each wrapper is
                    // null when its binder lookup returns null, so SystemServices may hold any mix
                    // of present and absent services.
                    if (BuildFlags.supportsTaskManager && (taskBinder = ExceptionPolicy.getService("activity_task")) != null) {
                        IActivityTaskManager manager = IActivityTaskManager.Stub.asInterface(taskBinder);
                        activityTaskManager = new SafeActivityTaskManager(Objects.requireNonNull(manager));
                    } else {
                        activityTaskManager = null;
                    }
                    ServiceBinder inputBinder = ExceptionPolicy.getService("input");
                    SafeInputManager inputManager;
                    if (inputBinder != null) {
                        IInputManager manager = IInputManager.Stub.asInterface(inputBinder);
                        inputManager = new SafeInputManager(Objects.requireNonNull(manager));
                    } else {
                        inputManager = null;
                    }
                    ServiceBinder windowBinder = ExceptionPolicy.getService("window");
                    if (windowBinder != null) {
                        IWindowManager manager = IWindowManager.Stub.asInterface(windowBinder);
                        windowManager = new SafeWindowManager(Objects.requireNonNull(manager));
                    }
                    systemServices = new SystemServices(activityTaskManager, inputManager, windowManager);
                } else {
                    systemServices = (SystemServices) ExceptionPolicy.emptyServices.getValue();
                }
                services.setValue(systemServices);
                return UnitObject.INSTANCE;
            }
            default:
                LaunchPhase launchPhase = (LaunchPhase) this.argument;
                MathUtils2.throwOnFailure(obj);
                return launchPhase != LaunchPhase.START;
        }
    }
}
