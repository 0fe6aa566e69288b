package unnamed;

import androidx.compose.ui.focus.FocusStateImpl;

/** A modifier node told when the focus state of its part of the tree changes (Modifier.onFocusEvent). */
public interface FocusEventNode {
    void onFocusEvent(FocusStateImpl state);
}
