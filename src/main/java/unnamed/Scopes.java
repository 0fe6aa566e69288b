package unnamed;

/**
 * The process-wide scope the virtual launcher loads its app list in: it outlives any one
 * activity instance (results for a stale launch are dropped by generation).
 */
public abstract class Scopes {
    private static AppScope mainScope;

    public static synchronized AppScope getMainScope() {
        if (mainScope == null) {
            mainScope = (AppScope) CoroutineBridge.newSupervisedScope();
        }
        return mainScope;
    }
}
