package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/**
 * Compose's SemanticsPropertyReceiver as the click node writes to it: sets a property on the real
 * receiver, a LabeledAction as the real AccessibilityAction.
 */
public final class SemanticsReceiver {
    public final SemanticsPropertyReceiver real;

    public SemanticsReceiver(SemanticsPropertyReceiver real) {
        this.real = real;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void set(SemanticsPropertyKey key, Object value) {
        real.set(key, value instanceof LabeledAction ? ((LabeledAction) value).toAction() : value);
    }
}
