package unnamed;

import androidx.lifecycle.Lifecycle;

/**
 * androidx LifecycleEventObserver for the app's observers: the real lifecycle calls the androidx
 * onStateChanged, which hands the owner and event on in the app's types.
 */
public interface LifecycleEventObserver extends androidx.lifecycle.LifecycleEventObserver {

    void onStateChanged(LifecycleOwner owner, LifecycleEvent event);

    @Override
    default void onStateChanged(androidx.lifecycle.LifecycleOwner source, Lifecycle.Event event) {
        onStateChanged(new LifecycleOwner(source), LifecycleEvent.of(event));
    }
}
