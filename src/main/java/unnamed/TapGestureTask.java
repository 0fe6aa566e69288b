/*
 * Runs Compose's tap detection as a resumable state machine: create makes a fresh copy with the
 * same callbacks, and invokeSuspend calls detectTapGestures once, then returns Unit.
 */
package unnamed;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;

/**
 * The click node's tap detection, run in its own scope: hands the press, long-press, double-tap and
 * tap callbacks to Compose's detectTapGestures on the node's pointer scope.
 */
public final class TapGestureTask extends SuspendLambda {
    public final PointerScope scope;
    public final kotlin.jvm.functions.Function3 onPress;
    public final kotlin.jvm.functions.Function1 onLongPress;
    public final kotlin.jvm.functions.Function1 onDoubleTap;
    public final kotlin.jvm.functions.Function1 onTap;
    public int label;

    public TapGestureTask(PointerScope scope, kotlin.jvm.functions.Function3 onPress, kotlin.jvm.functions.Function1 onLongPress,
            kotlin.jvm.functions.Function1 onDoubleTap, kotlin.jvm.functions.Function1 onTap, Object completion) {
        // Arity 2 matches create's two arguments, completion and receiver.
        super(2, completion);
        this.scope = scope;
        this.onPress = onPress;
        this.onLongPress = onLongPress;
        this.onDoubleTap = onDoubleTap;
        this.onTap = onTap;
    }

    @Override
    public Continuation create(Continuation completion, Object receiver) {
        // The receiver is not kept: the copy reuses this task's scope and callbacks and starts at
        // label 0.
        return new TapGestureTask(scope, onPress, onLongPress, onDoubleTap, onTap, completion);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0: {
                CoroutineBridge.throwOnFailure(result);
                // Set before the call so a resume after suspension enters case 1 instead of
                // starting detection again.
                label = 1;
                // Double-tap and long-press come before press and tap here, matching the parameter
                // order of detectTapGestures.
                Object detected = TapGestureDetectorKt.detectTapGestures(scope.input, onDoubleTap, onLongPress, onPress, onTap, this);
                if (detected == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return detected;
                }
                break;
            }
            case 1:
                // Detection has ended; a failed result is rethrown here.
                CoroutineBridge.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return UnitObject.INSTANCE;
    }
}
