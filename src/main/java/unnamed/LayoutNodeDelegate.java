package unnamed;

/** Layout parameters that render their scope through a delegate. */
public final class LayoutNodeDelegate implements LayoutParams {
    public final Renderer delegate;

    public LayoutNodeDelegate(Renderer delegate) {
        this.delegate = delegate;
    }

    /** The composable that renders a scope. */
    public interface Renderer {
        void render(LayoutRenderer renderer, LayoutScope scope, Composer composer, int changed);
    }
}
