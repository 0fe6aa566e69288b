package unnamed;

/**
 * The service's coroutine scopes and the app's own package. newScope() is a fresh scope with a
 * SupervisorJob on Dispatchers.Default: a failing child leaves its siblings running, and the
 * service cancels the jobs it launched when it stops.
 */
public abstract class AppScopes {
    /**
     * This app's package, read once from the application context.
     */
    public static final kotlin.Lazy<AppMeta> appInfo =
            kotlin.LazyKt.lazy(() -> new AppMeta(AppContext.get().getPackageName()));

    private AppScopes() {
    }

    public static TaskScope newScope() {
        return CoroutineBridge.newSupervisedScope();
    }
}
