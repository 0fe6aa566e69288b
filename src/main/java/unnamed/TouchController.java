/*
 * Holds the touch handler and its delegate. requireView returns the handler, or reports it
 * uninitialized under the name "onTouchEvent".
 */
package unnamed;

public final class TouchController implements PointerHandler {
    public TouchEventHandler view;
    public TouchTarget delegate;
    public boolean attached;
    public final PointerFilter dispatcher = new PointerFilter(this);

    public final Converter requireView() {
        TouchEventHandler handler = view;
        if (handler == null) {
            NullSafeEquals.throwUninitialized("onTouchEvent");
            throw null;
        }
        return handler;
    }
}
