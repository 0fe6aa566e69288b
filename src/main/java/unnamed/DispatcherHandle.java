package unnamed;

/**
 * The dispatcher an orientation transition plan's steps are to run on, as SwitchingFunction 25
 * hands it to TransitionBuilder: a kind and its target (none for kind 1). The plan only carries it.
 */
public final class DispatcherHandle {
    public final int kind;
    public final Object target;

    public DispatcherHandle(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
