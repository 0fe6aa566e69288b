package unnamed;

import androidx.compose.ui.geometry.Offset;

/**
 * The click node's tap-detector callbacks (RunSettingsController): variant 0 is the long press,
 * which runs the long-click callback; variant 1 the tap, which runs the click callback while clicks
 * are enabled.
 */
public final class ClickHandlers implements kotlin.jvm.functions.Function1<Offset, kotlin.Unit> {
    public final RunSettingsController node;
    public final int variant;

    public ClickHandlers(RunSettingsController node, int variant) {
        this.node = node;
        this.variant = variant;
    }

    @Override
    public kotlin.Unit invoke(Offset offset) {
        if (this.variant == 0) {
            ClickCallback action = this.node.pendingAction;
            if (action != null) {
                action.invoke();
            }
        } else if (this.node.clickEnabled) {
            this.node.onClick.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
