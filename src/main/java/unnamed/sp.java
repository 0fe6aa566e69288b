package unnamed;

/**
 * ComponentActivity's back-invoker observer under its obfuscated name: BackDispatcherObserver
 * hooks the dispatcher to the platform one at ON_CREATE.
 */
public final class sp implements LifecycleEventObserver {
    public final BackDispatcherObserver observer;

    public sp(uf1 dispatcher, bq activity) {
        this.observer = new BackDispatcherObserver(dispatcher, activity);
    }

    @Override
    public void onStateChanged(LifecycleOwner owner, LifecycleEvent event) {
        observer.onStateChanged(owner, event);
    }
}
