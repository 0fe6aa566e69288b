package unnamed;

import android.os.IBinder;
import android.os.Process;
import android.os.RemoteException;
import android.os.ServiceManager;

import java.util.concurrent.CancellationException;

/**
 * The app's Shizuku state and the system services reached through it: the Shizuku status flow,
 * the flow of the current SystemServices, the binders of named system services, the user id
 * that task starts run as, and the rule for which failures of those hidden-API calls are
 * swallowed (recoverable) and which are cancellations that must propagate.
 */
public abstract class ExceptionPolicy {

    /** The Shizuku status flow (AtomicStateRef of ServiceStatus), made on first use. */
    public static final LazyValue statusState = new LazyValue(new LazyInit(0));

    /** The shared SystemServices with no services, published while Shizuku is not ready. */
    public static final LazyValue emptyServices = new LazyValue(new LazyInit(1));

    /** The user this app runs as; activity starts through the task manager run as it. */
    public static final LazyValue userId = new LazyValue(new LazyInit(2));

    /** The flow of the current SystemServices. */
    public static final AtomicStateRef cachedState = new AtomicStateRef(emptyServices.getValue());

    private static final CoroutineScopeHandle refreshScope = CoroutineBridge.newSupervisedScope();

    public static AtomicStateRef services() {
        return cachedState;
    }

    public static AtomicStateRef currentState() {
        return cachedState;
    }

    /** Checks Shizuku again (installed, running, permission) and republishes status and services. */
    public static void apply() {
        CoroutineBridge.launch(refreshScope, null, null, new ShizukuStatusCoroutine(2, null, 1));
    }

    /** The named system service's binder, used with Shizuku's rights; null when there is no such service. */
    public static ServiceBinder getService(String name) {
        IBinder original = ServiceManager.getService(name);
        return original == null ? null : new ServiceBinder(original);
    }

    /** The cancellation in the failure's cause chain, or null. */
    public static CancellationException cancellationCause(Throwable failure) {
        for (Throwable t = failure; t != null; t = t.getCause() == t ? null : t.getCause()) {
            if (t instanceof CancellationException) {
                return (CancellationException) t;
            }
        }
        return null;
    }

    public static CancellationException findCancellation(Throwable failure) {
        return cancellationCause(failure);
    }

    public static CancellationException asCancellation(Throwable failure) {
        return cancellationCause(failure);
    }

    /**
     * Whether a failed hidden-API call may be treated as "not available": binder and security
     * failures, reflection failures, and the argument/state/unsupported errors the platform
     * throws for calls it does not accept. Anything else is a bug and propagates.
     */
    public static boolean isRecoverable(Exception failure) {
        return failure instanceof RemoteException
                || failure instanceof SecurityException
                || failure instanceof ReflectiveOperationException
                || failure instanceof IllegalArgumentException
                || failure instanceof IllegalStateException
                || failure instanceof UnsupportedOperationException;
    }

    /** The initializers of the lazy values above. */
    private static final class LazyInit implements ConditionSupplier {
        private final int kind;

        LazyInit(int kind) {
            this.kind = kind;
        }

        @Override
        public Object invoke() {
            switch (this.kind) {
                case 0:
                    return new AtomicStateRef(ServiceStatus.NotRunning);
                case 1:
                    return new SystemServices(null, null, null);
                default:
                    // UserHandle.getUserId: uids are split into ranges of 100000 per user.
                    return Integer.valueOf(Process.myUid() / 100000);
            }
        }
    }
}
