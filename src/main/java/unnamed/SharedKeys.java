package unnamed;

/**
 * Shared context keys and values. JOB_KEY is the app's key for the job of a context:
 * context.get(JOB_KEY) yields the job as a LaunchedJob (castable to JobHandle), where kotlinx's
 * Job.Key yields the real one. EMPTY is the empty context (kotlin's EmptyCoroutineContext).
 */
public abstract class SharedKeys {
    public static final kotlin.coroutines.CoroutineContext.Key<LaunchedJob> JOB_KEY =
            new kotlin.coroutines.CoroutineContext.Key<LaunchedJob>() {
                @Override
                public String toString() {
                    return "Job";
                }
            };

    public static final NoContext EMPTY = NoContext.INSTANCE;

    private SharedKeys() {
    }
}
