package unnamed;

/**
 * Where a touch interop modifier's view asks its parents not to intercept touch events (Compose's
 * RequestDisallowInterceptTouchEvent), by its type alone.
 */
public final class TouchTarget {
}
