package unnamed;

/**
 * Process-wide locks and small helpers: settingsLock serializes read-modify-write of the
 * fenmevan_settings preferences (per-app orientation JSON); keyEventType is Compose's
 * KeyEvent.type.
 */
public abstract class CommonStatics {
    public static final Object settingsLock = new Object();

    /** Compose's KeyEventType of an Android key event: 2 KeyDown, 1 KeyUp, 0 Unknown. */
    public static int keyEventType(Object keyEvent) {
        if (!(keyEvent instanceof android.view.KeyEvent)) {
            return 0;
        }
        switch (((android.view.KeyEvent) keyEvent).getAction()) {
            case android.view.KeyEvent.ACTION_DOWN:
                return 2;
            case android.view.KeyEvent.ACTION_UP:
                return 1;
            default:
                return 0;
        }
    }
}
