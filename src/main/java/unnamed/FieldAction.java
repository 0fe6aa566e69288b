package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.compose.ui.focus.FocusRequesterModifierNodeKt;
import androidx.compose.ui.node.DelegatableNode_androidKt;

/**
 * The text field node's no-argument semantics actions (TimelineSession), by case: 1 cut, 2 paste,
 * 3 the IME action, 4 click (focus the field, or show the keyboard once it has focus), 5 long click
 * (selection mode), 6 copy. Each reports the action handled.
 */
public final class FieldAction implements kotlin.jvm.functions.Function0<Boolean> {
    public final TimelineSession node;
    public final int variant;

    public FieldAction(TimelineSession node, int variant) {
        this.node = node;
        this.variant = variant;
    }

    @Override
    public Boolean invoke() {
        switch (variant) {
            case 1:
                node.config.cut(node.edit);
                break;
            case 2:
                node.config.paste(node.edit);
                break;
            case 3: {
                Converter onImeAction = node.state.onImeAction;
                if (onImeAction != null) {
                    onImeAction.invoke(node.args.imeAction);
                }
                break;
            }
            case 4:
                if (!node.state.hasFocus) {
                    FocusRequesterModifierNodeKt.requestFocus(node);
                } else {
                    View view = DelegatableNode_androidKt.requireView(node);
                    view.getContext().getSystemService(InputMethodManager.class).showSoftInput(view, 0);
                }
                break;
            case 5:
                node.config.enterSelectionMode();
                break;
            default:
                node.config.copy(node.edit);
                break;
        }
        return Boolean.TRUE;
    }
}
