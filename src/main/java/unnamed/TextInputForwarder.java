package unnamed;

/**
 * Stand-in: Compose's TextInputSession; the platform IME connection is not rebuilt. It keeps the
 * value shown to the input method, and forwardIfOwner replaces it only while the session is open.
 */
public final class TextInputForwarder {
    public boolean open = true;
    public Edit value;

    public void forwardIfOwner(Edit oldValue, Edit newValue) {
        if (open) {
            this.value = newValue;
        }
    }
}
