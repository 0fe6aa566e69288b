/*
 * Restarts the themed content composable with the owner, view state and options captured when it
 * last ran.
 */
package unnamed;

/** Restart block of AndroidUtils.ThemedContent(owner, viewState, options). */
public final class ProviderRestartLambda implements fe0 {
    public final Object owner;
    public final Object viewState;
    public final Object options;
    public final int changed;
    public final int id;

    public ProviderRestartLambda(Object owner, Object viewState, Object options, int changed, int id) {
        this.owner = owner;
        this.viewState = viewState;
        this.options = options;
        this.changed = changed;
        this.id = id;
    }

    @Override
    public Object f(Object composer, Object ignoredChanged) {
        // Uses the composer this is called with and the stored changed bits with the low bit set,
        // run through qg0.Q; the second argument is not read.
        AndroidUtils.ThemedContent((SwitchingFunction) owner, (ViewStateSupplier) viewState, (SnapshotOptions) options,
                (Composer) composer, qg0.Q(changed | 1));
        return tk2.a;
    }
}
