package unnamed;

/**
 * A ComponentActivity (TaskRunner) seen as the owner of back dispatch: delegate adds lifecycle
 * observers to it, so the platform dispatcher is hooked once the activity is created.
 */
public abstract class BackTaskRunner extends TaskRunner {
    public final BackTaskRunner delegate = this;

    public final void execute(Object observer) {
        getLifecycle().addObserver((androidx.lifecycle.LifecycleObserver) observer);
    }
}
