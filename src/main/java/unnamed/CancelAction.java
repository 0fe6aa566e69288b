/*
 * Adapts a platform cancellation signal to one of two targets picked by kind: kind 0 cancels a
 * task, and any other kind finishes and then releases the controller of a holder, both with the
 * cancelled reason.
 */
package unnamed;

import android.os.CancellationSignal;

public final class CancelAction implements CancellationSignal.OnCancelListener {
    public final int kind;
    public final Object target;

    public CancelAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCancel() {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                ((CancellableTask) target).cancel(null);
                return;
            default:
                ControllerHolder holder = (ControllerHolder) target;
                if (holder != null) {
                    AnimationControl controller = holder.controller;
                    if (controller != null) {
                        controller.finish(CompletionReasons.CANCELLED);
                    }
                    // The controller is read again after finish, so release acts on whatever the
                    // holder holds by then; a null holder or controller skips the step.
                    AnimationControl controller2 = holder.controller;
                    if (controller2 != null) {
                        controller2.release(CompletionReasons.CANCELLED);
                    }
                }
                return;
        }
    }
}
