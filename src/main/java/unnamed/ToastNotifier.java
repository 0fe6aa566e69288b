/*
 * Coroutine that decides whether a toast from another app is forwarded to connected clients as
 * JSON. Under the service lock it checks that stopState still matches the captured policy and that
 * the captured owner still owns the virtual display, and it reads the connected-client count.
 * Outside the lock it lists running tasks and looks for one on the owner's display whose package
 * matches the toast. The lock checks run again before sending and at the moment of sending, and a
 * sequence gate drops any message that is not newer than the last one sent.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.IActivityTaskManager;

import io.github.fenmevan.FenmeVanService;

import java.util.ArrayList;
import java.util.Objects;

public final class ToastNotifier extends jc2 implements ComposeLambda {
    public final FenmeVanService service;
    public final ServiceEvent policy;
    public final EventSource activeVirtualDisplayOwner;
    public final ToastEvent message;
    /**
     * Compared with inputState.lastSeq; only strictly larger values are sent.
     */
    public final long messageSeq;

    public ToastNotifier(FenmeVanService fenmeVanService, ServiceEvent virtualDisplayToastPolicy, EventSource eventSource, ToastEvent toastMessage, long j, ev continuation) {
        super(2, continuation);
        this.service = fenmeVanService;
        this.policy = virtualDisplayToastPolicy;
        this.activeVirtualDisplayOwner = eventSource;
        this.message = toastMessage;
        this.messageSeq = j;
    }

    @Override // unnamed.ComposeLambda
    public final Object invoke(Object obj, Object obj2) {
        ww scope = (ww) obj;
        // A fresh instance with the same captured values is built and run; the scope is only
        // handed to j, which ignores it.
        ToastNotifier notifier = (ToastNotifier) j((ev) obj2, scope);
        UnitObject unit = UnitObject.INSTANCE;
        notifier.n(unit);
        return unit;
    }

    @Override // unnamed.jc2
    public final ev j(ev continuation, Object obj) {
        return new ToastNotifier(this.service, this.policy, this.activeVirtualDisplayOwner, this.message, this.messageSeq, continuation);
    }

    @Override // unnamed.jc2
    public final Object n(Object obj) {
        MathUtils2.throwOnFailure(obj);
        FenmeVanService service = this.service;
        ServiceEvent policy = this.policy;
        EventSource owner = this.activeVirtualDisplayOwner;
        ToastEvent message = this.message;
        long messageSeq = this.messageSeq;
        long[] jArr = FenmeVanService.reconnectDelaysMs;
        // Every failed condition breaks out of this block, and n returns unit without sending
        // anything.
        checks: {
            int connectedCount;
            // A null connectionRuntime reaches throwUninitialized and never yields a count.
            synchronized (service) {
                if (!service.stopState.isCurrent(policy) || service.virtualDisplayOwner != owner) {
                    break checks;
                }
                LanSessionManager runtime = service.connectionRuntime;
                if (runtime == null) {
                    NullSafeEquals.throwUninitialized("connectionRuntime");
                    throw null;
                }
                connectedCount = ((Number) runtime.channels.connectedCount.getValue()).intValue();
            }
            String packageName = message.packageName;
            String ownPackage = service.getPackageName();
            int displayId = owner.displayId;
            // A toast is considered only when its package name is not blank and is not this app's
            // own package, the display id is non-negative, and at least one client is connected.
            if (!TextChecks.isBlank(packageName) && !packageName.equals(ownPackage) && displayId >= 0 && connectedCount > 0) {
                // The task manager from the published SystemServices is used first. If it is
                // absent, one is built from the activity_task binder, and if that also fails
                // nothing is sent.
                SafeActivityTaskManager taskManager = ((SystemServices) ExceptionPolicy.services().getValue()).activityTaskManager;
                if (taskManager == null) {
                    ServiceBinder binder;
                    if (BuildFlags.supportsTaskManager && (binder = ExceptionPolicy.getService("activity_task")) != null) {
                        taskManager = new SafeActivityTaskManager(Objects.requireNonNull(IActivityTaskManager.Stub.asInterface(binder)));
                    } else {
                        taskManager = null;
                    }
                    if (taskManager == null) {
                        break checks;
                    }
                }
                // Up to 32 running tasks are fetched outside the lock; entries that TaskEntry.of
                // maps to null are dropped.
                Iterable iterable = taskManager.getTasks(32);
                ArrayList<TaskEntry> arrayList = new ArrayList<>();
                for (ActivityManager.RunningTaskInfo info : (Iterable<ActivityManager.RunningTaskInfo>) iterable) {
                    TaskEntry taskEntry = TaskEntry.of(info);
                    if (taskEntry != null) {
                        arrayList.add(taskEntry);
                    }
                }
                int connectedCount2;
                // State may have changed during the task query, so the conditions are checked
                // again against freshly read values.
                synchronized (service) {
                    if (!service.stopState.isCurrent(policy) || service.virtualDisplayOwner != owner) {
                        break checks;
                    }
                    LanSessionManager runtime = service.connectionRuntime;
                    if (runtime == null) {
                        NullSafeEquals.throwUninitialized("connectionRuntime");
                        throw null;
                    }
                    connectedCount2 = ((Number) runtime.channels.connectedCount.getValue()).intValue();
                }
                String packageName2 = message.packageName;
                String ownPackage2 = service.getPackageName();
                int displayId2 = owner.displayId;
                boolean blank = TextChecks.isBlank(packageName2);
                boolean shouldEmit = false;
                if (!blank && !packageName2.equals(ownPackage2) && displayId2 >= 0 && connectedCount2 > 0) {
                    int size = arrayList.size();
                    int index = 0;
                    Object found;
                    // Linear search for the first task whose displayId equals the owner's display;
                    // if none matches, found ends as null.
                    do {
                        if (index >= size) {
                            found = null;
                            break;
                        }
                        found = arrayList.get(index);
                        index++;
                    } while (((TaskEntry) found).displayId != displayId2);
                    TaskEntry entry = (TaskEntry) found;
                    if (entry != null) {
                        // The toast is sent only when the task on that display belongs to its
                        // package. For example, display 5 showing com.example.a passes a toast
                        // from com.example.a and rejects one from any other package.
                        shouldEmit = entry.packageName.equals(packageName2);
                    }
                }
                if (shouldEmit) {
                    synchronized (service) {
                        emit: {
                            // A final check right before sending, so a stop or an owner change
                            // since the last check cancels the toast.
                            if (service.stopState.isCurrent(policy) && service.virtualDisplayOwner == owner) {
                                LanSessionManager runtime = service.connectionRuntime;
                                if (runtime == null) {
                                    NullSafeEquals.throwUninitialized("connectionRuntime");
                                    throw null;
                                }
                                if (((Number) runtime.channels.connectedCount.getValue()).intValue() > 0) {
                                    InputStateTracker gate = service.inputState;
                                    synchronized (gate.lock) {
                                        // Under gate.lock, a sequence less than or equal to
                                        // lastSeq is dropped; otherwise lastSeq advances. For
                                        // example, with lastSeq 7, sequence 7 is dropped and 8 is
                                        // sent.
                                        if (messageSeq <= gate.lastSeq) {
                                            break emit;
                                        }
                                        gate.lastSeq = messageSeq;
                                    }
                                    // The message carries the protocol version, type "toast", the
                                    // quoted text and a fixed 3000 ms duration.
                                    service.broadcastToClients("{\"protocolVersion\":\"lan-datachannel-v1\",\"type\":\"toast\",\"text\":" + NullSafeEquals.quote(message.text) + ",\"durationMs\":3000}");
                                }
                            }
                        }
                    }
                }
            }
        }
        return UnitObject.INSTANCE;
    }
}
