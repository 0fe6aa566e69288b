/*
 * Registers back-navigation callbacks once, when the observed lifecycle reports ON_CREATE, using
 * the dispatcher from the stored TaskRunner rather than the lifecycle owner passed in.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class BackDispatcherObserver implements LifecycleEventObserver {
    public final BackCallbackRegistrar registrar;
    public final TaskRunner owner;

    @Override
    public final void onStateChanged(LifecycleOwner owner, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_CREATE) {
            OnBackInvokedDispatcher dispatcher = this.owner.getOnBackInvokedDispatcher();
            // A null dispatcher throws a NullPointerException here, before anything is registered.
            dispatcher.getClass();
            this.registrar.registerCallbacks(dispatcher);
        }
    }

    public BackDispatcherObserver(BackCallbackRegistrar registrar, TaskRunner taskRunner) {
        this.registrar = registrar;
        this.owner = taskRunner;
    }
}
