package unnamed;

/** The owner of a compose view's indirect-touch gestures: the view they move focus in. */
public final class ViewHost {
    public final HostView view;

    public ViewHost(HostView view) {
        this.view = view;
    }
}
