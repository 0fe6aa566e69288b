package unnamed;

import androidx.compose.ui.focus.FocusStateImpl;

/**
 * Stand-in: Compose's one-dimensional (Next/Previous) focus search among a focus target's children,
 * which it finds through the layout tree; here it goes through the children FocusNode lists.
 */
public abstract class FocusSearchHelper {
    /** FocusDirection.Next and FocusDirection.Previous. */
    public static final int NEXT = 1;
    public static final int PREVIOUS = 2;

    /**
     * Looks through root's children after focused (Next) or before it (Previous), in their order; the
     * first that can take focus gets it from the owner's active target, and true is returned. When
     * focused is not one of them, the search starts at the first (Next) or last (Previous) child.
     * The order alone decides, so bounds (the focused rectangle) is not read.
     */
    public static boolean searchChildren(FocusNode root, FocusNode focused, int direction, SearchBounds bounds) {
        if (direction != NEXT && direction != PREVIOUS) {
            return false;
        }
        int step = direction == NEXT ? 1 : -1;
        int start = root.children.indexOf(focused);
        int i = start >= 0 ? start + step : (direction == NEXT ? 0 : root.children.size() - 1);
        for (; i >= 0 && i < root.children.size(); i += step) {
            FocusNode child = root.children.get(i);
            if (child.canFocus) {
                FocusOwner owner = (FocusOwner) ((HostView) OwnerLookup.requireOwner(root)).getFocusOwner();
                if (owner.activeTarget != null) {
                    owner.activeTarget.focusState = FocusStateImpl.Inactive;
                }
                child.focusState = FocusStateImpl.Active;
                owner.activeTarget = child;
                return true;
            }
        }
        return false;
    }
}
