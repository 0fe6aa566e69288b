package unnamed;

/**
 * The context key of the app's exception handlers (an ExceptionHandler is found in a context under
 * EXCEPTION_KEY), and the content data type of text fields (TEXT_DATA_TYPE, Compose's ContentDataType.Text).
 */
public final class Contexts implements kotlin.coroutines.CoroutineContext.Key<CoroutineElement> {
    public static final Contexts EXCEPTION_KEY = new Contexts();
    public static final AutofillTypeHolder TEXT_DATA_TYPE = new AutofillTypeHolder(android.view.View.AUTOFILL_TYPE_TEXT);
}
