/*
 * Holds the arguments of AndroidUtils.ViewModelHost so the composer can rerun it when its scope
 * restarts. f casts the stored values back to their types, passes changed with its lowest bit set
 * through qg0.Q, and returns tk2.a.
 */
package unnamed;

/** Restart block of AndroidUtils.ViewModelHost(viewState, options). */
public final class IndexedRestartLambda implements fe0 {
    public final int changed;
    public final int id;
    public final Object viewState;
    public final Object options;

    public IndexedRestartLambda(int changed, int id, Object viewState, Object options) {
        this.changed = changed;
        this.id = id;
        this.viewState = viewState;
        this.options = options;
    }

    @Override
    public Object f(Object composer, Object ignoredChanged) {
        AndroidUtils.ViewModelHost((ViewStateSupplier) viewState, (SnapshotOptions) options, (Composer) composer, qg0.Q(changed | 1));
        return tk2.a;
    }
}
