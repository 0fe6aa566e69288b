package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequesterModifierNode;

/** The text field semantics node's base: a Compose modifier node that can request focus for its field. */
public abstract class TimelineBase extends Modifier.Node implements FocusRequesterModifierNode {
}
