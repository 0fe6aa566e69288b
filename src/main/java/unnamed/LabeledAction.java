package unnamed;

import androidx.compose.ui.semantics.AccessibilityAction;

/** Compose's AccessibilityAction: a semantics action's label (null: none) and the function it runs. */
public final class LabeledAction {
    public final String label;
    public final Object action;

    public LabeledAction(String label, Object action) {
        this.label = label;
        this.action = action;
    }

    /** The real AccessibilityAction, as Compose's semantics hold it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public AccessibilityAction toAction() {
        return new AccessibilityAction(label, (kotlin.Function) action);
    }
}
