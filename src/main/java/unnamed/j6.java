package unnamed;

/**
 * A Runnable lambda under its obfuscated name; DispatchTask2 with the same kind, target and
 * payload does the work (kind 2 hooks a back dispatcher to its activity once it is created).
 */
public final class j6 implements Runnable {
    public final DispatchTask2 task;

    public j6(int kind, Object target, Object payload) {
        this.task = new DispatchTask2(kind, target, payload);
    }

    @Override
    public void run() {
        task.run();
    }
}
