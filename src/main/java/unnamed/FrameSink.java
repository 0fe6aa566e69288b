package unnamed;

import io.github.fenmevan.FenmeVanService;

/**
 * The service's run state: stopped once onDestroy began, and a generation that onDestroy bumps.
 * Work captures current() and later checks isCurrent, so nothing from an ended run acts on a newer
 * one or on a stopped service.
 */
public final class FrameSink {
    public final FenmeVanService service;
    public final Object lock = new Object();
    public boolean stopped;
    public long generation;

    public FrameSink(FenmeVanService service) {
        this.service = service;
    }

    /** The token of the current run, or null once stopped. */
    public ServiceEvent current() {
        synchronized (lock) {
            return stopped ? null : new ServiceEvent(generation);
        }
    }

    public boolean isCurrent(ServiceEvent event) {
        synchronized (lock) {
            return event != null && !stopped && event.generation == generation;
        }
    }

    /**
     * Runs the task at once if event is still current. The check holds the lock, the task does
     * not: tasks take the service monitor, and the service checks currency while holding it.
     */
    public void runIfCurrent(ServiceEvent event, ConditionSupplier task) {
        if (isCurrent(event)) {
            task.invoke();
        }
    }

    /** Queues the task on the service's executor; it runs only if event is still current then. */
    public void runFor(final ServiceEvent event, final ConditionSupplier task) {
        service.executor.post(new ConditionSupplier() {
            @Override
            public Object invoke() {
                runIfCurrent(event, task);
                return UnitObject.INSTANCE;
            }
        });
    }
}
