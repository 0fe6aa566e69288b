package unnamed;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.compose.ui.input.pointer.PointerEventPass;
import kotlin.coroutines.Continuation;

/**
 * Compose foundation's pointer-gesture waits under their obfuscated names, as the .kt gesture
 * lambdas call them with their own continuation; each hands on to the served function.
 */
public final class hd2 {
    private hd2() {
    }

    /** The next pointer event of the given pass (AwaitPointerEventScope.awaitPointerEvent). */
    public static Object a(AwaitPointerEventScope scope, PointerEventPass pass, Continuation completion) {
        return scope.awaitPointerEvent(pass, completion);
    }

    /** awaitFirstDown(requireUnconsumed, pass). */
    public static Object b(AwaitPointerEventScope scope, boolean requireUnconsumed, PointerEventPass pass, Continuation completion) {
        return TapGestureDetectorKt.awaitFirstDown(scope, requireUnconsumed, pass, completion);
    }

    /**
     * awaitFirstDown on the Main pass; bit 2 of defaults leaves requireUnconsumed at its default,
     * true.
     */
    public static Object c(AwaitPointerEventScope scope, Continuation completion, int defaults) {
        return TapGestureDetectorKt.awaitFirstDown(scope, (defaults & 2) != 0, PointerEventPass.Main, completion);
    }

    /** waitForUpOrCancellation(pass): the up change, or null when the gesture was cancelled. */
    public static Object f(AwaitPointerEventScope scope, PointerEventPass pass, Continuation completion) {
        return TapGestureDetectorKt.waitForUpOrCancellation(scope, pass, completion);
    }
}
