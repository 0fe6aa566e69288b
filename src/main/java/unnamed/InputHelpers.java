package unnamed;

import android.view.KeyEvent;

import androidx.compose.ui.input.key.Key_androidKt;

/** Input helpers of the click node: kotlinx's coroutineScope, and a key event's Compose key code. */
public abstract class InputHelpers {
    /** Runs block in a child scope (kotlinx's coroutineScope) and suspends until it and its children end. */
    public static Object runScoped(Object block, Object continuation) {
        return CoroutineBridge.coroutineScope(block, continuation);
    }

    /** The event's key as Compose's Key value: the Android key code in the upper 32 bits. */
    public static long keyOf(KeyEvent keyEvent) {
        return Key_androidKt.Key(keyEvent.getKeyCode());
    }
}
