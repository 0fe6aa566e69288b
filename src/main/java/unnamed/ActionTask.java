/*
 * Runs one of five session operations, chosen by kind, each pairing a SessionHandle with its
 * SessionCallbacks. Kinds 0 and 3 and the default branch first call ensureActive on the handle and
 * ensureReady on the callbacks, then run one of the callbacks' tasks. Kind 1 checks that the
 * session is still current before closing. Kind 2 hands the release task to the handle's finish.
 */
package unnamed;

public final class ActionTask implements Action {
    public final int kind;
    public final SessionHandle owner;
    public final SessionCallbacks target;

    /**
     * Both constructors set the same three fields; only the parameter order differs.
     */
    public ActionTask(SessionCallbacks target, SessionHandle owner, int kind) {
        this.kind = kind;
        this.target = target;
        this.owner = owner;
    }

    public ActionTask(SessionHandle owner, SessionCallbacks target, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final Object execute() {
        switch (this.kind) {
            case 0: {
                SessionCallbacks callbacks = this.target;
                this.owner.ensureActive();
                callbacks.ensureReady();
                return (ReplayResult) ((DispatchTask) callbacks.replayTask).execute();
            }
            case 1: {
                SessionHandle handle = this.owner;
                SessionCallbacks callbacks = this.target;
                // Calling getClass on handle here, and on recentTask below, throws
                // NullPointerException early if either one is null.
                handle.getClass();
                SessionRegistry registry = handle.registry;
                RecentTask recentTask = handle.task;
                recentTask.getClass();
                synchronized (registry.lock) {
                    ActiveSession active = (ActiveSession) registry.current;
                    // The close only runs if the registry's current session still holds the same
                    // task that this handle captured. A newer or absent session raises
                    // StaleSessionException. Holding registry.lock keeps the check and the close
                    // together.
                    if ((active == null ? null : active.task) != recentTask) {
                        throw new StaleSessionException();
                    }
                    callbacks.ensureReady();
                    ((DispatchCallable) callbacks.closeTask).invoke();
                }
                return UnitObject.INSTANCE;
            }
            case 2:
                this.owner.finish((DispatchTask) this.target.releaseTask);
                return UnitObject.INSTANCE;
            case 3: {
                SessionCallbacks callbacks = this.target;
                this.owner.ensureActive();
                callbacks.ensureReady();
                return (Boolean) ((FlagSource) callbacks.flagTask).get();
            }
            default: {
                SessionCallbacks callbacks = this.target;
                SessionHandle handle = this.owner;
                handle.ensureActive();
                callbacks.ensureReady();
                ((SessionObserver) callbacks.observer).notifySession(handle);
                return UnitObject.INSTANCE;
            }
        }
    }
}
