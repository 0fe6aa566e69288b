package unnamed;

/**
 * The long-click semantics action of the click node (RunSettingsController): runs its long-click
 * callback, if one is set, and reports the action handled. The variant is the lambda's case number.
 */
public final class NodeLambda implements kotlin.jvm.functions.Function0<Boolean> {
    public final int variant;
    public final RunSettingsController node;

    public NodeLambda(int variant, RunSettingsController node) {
        this.variant = variant;
        this.node = node;
    }

    @Override
    public Boolean invoke() {
        ClickCallback action = this.node.pendingAction;
        if (action != null) {
            action.invoke();
        }
        return Boolean.TRUE;
    }
}
