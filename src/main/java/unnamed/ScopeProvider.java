package unnamed;

/**
 * A process-wide scope for the recents screen's lifecycle work (listener registration and
 * release), so that cleanup launched from onPause/onDestroy is not cancelled with the activity.
 */
public abstract class ScopeProvider {
    private static AppScope scope;

    public static synchronized AppScope get() {
        if (scope == null) {
            scope = (AppScope) CoroutineBridge.newSupervisedScope();
        }
        return scope;
    }
}
