/*
 * Coroutine body that waits the system long-press timeout and then runs the controller's pending
 * action, if one is set. The label field records progress, so a resumed call skips the wait, and
 * create makes a fresh copy for each launch.
 */
package unnamed;

import android.view.ViewConfiguration;

/**
 * The long-press job of a held key (RunSettingsController.onKeyDown): waits the long-press timeout,
 * then runs the node's long-click callback. Cancelled by an early key-up, which clicks instead.
 */
public final class LongKeyPressTask extends SuspendLambda {
    public final RunSettingsController node;
    public final int variant;
    public int label;

    public LongKeyPressTask(RunSettingsController node, Object completion, int variant) {
        super(2, completion);
        this.node = node;
        this.variant = variant;
    }

    @Override
    public Continuation create(Continuation completion, Object receiver) {
        return new LongKeyPressTask(node, completion, variant);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0: {
                CoroutineBridge.throwOnFailure(result);
                // The label moves to 1 before delay, so a resume after suspension enters case 1
                // and only checks the result.
                label = 1;
                Object delayed = CoroutineBridge.delay(ViewConfiguration.getLongPressTimeout(), this);
                if (delayed == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return delayed;
                }
                break;
            }
            case 1:
                CoroutineBridge.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // The action is read after the wait, so whatever is pending at that moment runs; when it
        // is null, nothing happens.
        ClickCallback action = node.pendingAction;
        if (action != null) {
            action.invoke();
        }
        return UnitObject.INSTANCE;
    }
}
