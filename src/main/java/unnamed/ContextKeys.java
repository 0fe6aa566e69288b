package unnamed;

/**
 * Keys and shared values merged into one holder: the coroutine-context keys (the continuation
 * interceptor's, and the job's as app code casts it, see SharedKeys.JOB_KEY) and two Compose layout
 * values of the button content row and box: Alignment.CenterVertically (VERTICAL_PLACEMENT) and
 * Alignment.TopStart (MEASURE_CONTEXT).
 */
public abstract class ContextKeys {
    public static final kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.ContinuationInterceptor> CONTINUATION_INTERCEPTOR =
            kotlin.coroutines.ContinuationInterceptor.Key;
    public static final kotlin.coroutines.CoroutineContext.Key<LaunchedJob> JOB = SharedKeys.JOB_KEY;
    public static final jg VERTICAL_PLACEMENT = Alignments.centerVertically;
    public static final androidx.compose.ui.Alignment MEASURE_CONTEXT = Alignments.topStart;

    private ContextKeys() {
    }
}
