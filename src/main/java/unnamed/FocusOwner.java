package unnamed;

import androidx.compose.ui.focus.FocusStateImpl;

/** The owner of focus in a composition: its root focus node and the focus target that has focus. */
public class FocusOwner {
    public final FocusTargetNode rootFocusNode = new FocusTargetNode();
    public FocusTargetNode activeTarget;

    /** Takes focus away from the active target; the root is left Active, holding focus itself. */
    public void resetFocus() {
        if (activeTarget != null) {
            activeTarget.focusState = FocusStateImpl.Inactive;
            activeTarget = null;
        }
        rootFocusNode.focusState = FocusStateImpl.Active;
    }

    public FocusTargetNode findActiveTarget() {
        return activeTarget;
    }
}
