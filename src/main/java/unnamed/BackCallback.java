package unnamed;

/** A back callback registered on a view's OnBackInvokedDispatcher (the real OnBackInvokedCallback). */
public interface BackCallback extends android.window.OnBackInvokedCallback {
}
