package unnamed;

/**
 * A fresh supervised scope on Dispatchers.Default (see AppScopes.newScope).
 */
public abstract class ScopeFactory {
    private ScopeFactory() {
    }

    public static TaskScope newScope() {
        return CoroutineBridge.newSupervisedScope();
    }
}
