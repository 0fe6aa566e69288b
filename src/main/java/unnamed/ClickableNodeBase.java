package unnamed;

import android.view.KeyEvent;

import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/**
 * Compose foundation's AbstractClickableNode as the click node builds on it: the hover part
 * (ResumeHost), its click settings, the click semantics action, and a pointer-input node that runs
 * the subclass's gesture code (execute). Key presses come in through onKeyDown / onKeyUp.
 */
public abstract class ClickableNodeBase extends ResumeHost implements SemanticsModifierNode {
    public final IndicationFactory indication;
    public boolean clickEnabled;
    public String clickLabel;
    public SemanticsRole role;
    public ClickCallback onClick;

    public ClickableNodeBase(PressInteractionSource interactions, IndicationFactory indication, boolean enabled, String clickLabel, SemanticsRole role, ClickCallback onClick) {
        this.flow = interactions;
        this.indication = indication;
        this.clickEnabled = enabled;
        this.clickLabel = clickLabel;
        this.role = role;
        this.onClick = onClick;
        // The gesture code gets the real pointer scope; its continuation comes in under the app's name.
        delegate(SuspendingPointerInputFilterKt.SuspendingPointerInputModifierNode(
                (scope, continuation) -> execute(new PointerScope(scope), CoroutineBridge.continuation(continuation))));
    }

    /** The click action (disabled marker when clicks are off), then the subclass's semantics. */
    @Override
    public void applySemantics(SemanticsPropertyReceiver receiver) {
        SemanticsPropertiesKt.onClick(receiver, this.clickLabel, () -> {
            this.onClick.invoke();
            return Boolean.TRUE;
        });
        if (!this.clickEnabled) {
            SemanticsPropertiesKt.disabled(receiver);
        }
        populate(new SemanticsReceiver(receiver));
    }

    public abstract void populate(SemanticsReceiver receiver);

    /** The pointer gesture code (a suspend function in decompiled form). */
    public abstract Object execute(PointerScope scope, Continuation continuation);

    public abstract boolean onKeyDown(KeyEvent keyEvent);

    public abstract void onKeyUp(KeyEvent keyEvent);
}
