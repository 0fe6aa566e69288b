package unnamed;

import android.view.KeyEvent;

/** Compose's KeyEvent value class: the Android key event it wraps. */
public final class KeyEventWrapper {
    public final KeyEvent nativeEvent;

    public KeyEventWrapper(KeyEvent nativeEvent) {
        this.nativeEvent = nativeEvent;
    }
}
