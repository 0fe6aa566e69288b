package unnamed;

import androidx.compose.ui.focus.FocusStateImpl;

/**
 * A focusable modifier node (Modifier.focusTarget): its focus state, and whether it may hold
 * focus; invalidateFocus re-checks that and gives up focus it may no longer hold.
 */
public class FocusTargetNode extends ModifierNode {
    public FocusStateImpl focusState = FocusStateImpl.Inactive;
    public boolean canFocus = true;

    public FocusStateImpl getFocusState() {
        return focusState;
    }

    public void invalidateFocus() {
        if (!canFocus && focusState != FocusStateImpl.Inactive) {
            focusState = FocusStateImpl.Inactive;
        }
    }
}
