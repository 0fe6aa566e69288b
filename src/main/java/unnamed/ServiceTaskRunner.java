package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The service's background runner: one worker thread that runs the submitted suppliers in
 * order; a supplier that throws is handed to the failure delegate. After shutdown (running
 * false) nothing more is accepted.
 */
public final class ServiceTaskRunner {
    public final Object lock = new Object();
    public boolean running = true;
    public final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "FenmeVan-service");
        thread.setDaemon(true);
        return thread;
    });
    public final ClientLifecycle delegate;

    public ServiceTaskRunner(ClientLifecycle delegate) {
        this.delegate = delegate;
    }

    /** Queues the supplier; false when the runner has been shut down. */
    public boolean post(ConditionSupplier task) {
        synchronized (this.lock) {
            if (!this.running) {
                return false;
            }
            this.executor.execute(new DispatchTask2(8, task, this));
            return true;
        }
    }

    /** Queues the task; dropped when the runner has been shut down. */
    public void execute(ConditionSupplier task) {
        post(task);
    }

    /** Queues a plain runnable (its failure also goes to the delegate). */
    public void execute(Runnable task) {
        post(new ConditionSupplier() {
            @Override
            public Object invoke() {
                task.run();
                return UnitObject.INSTANCE;
            }
        });
    }
}
