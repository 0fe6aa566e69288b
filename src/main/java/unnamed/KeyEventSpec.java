package unnamed;

/**
 * One media key event to send through AudioManager (action 0 down, 1 up).
 */
public final class KeyEventSpec {
    public final int action;
    public final int keyCode;
    public final long downTime;
    public final long eventTime;

    public KeyEventSpec(int action, int keyCode, long downTime, long eventTime) {
        this.action = action;
        this.keyCode = keyCode;
        this.downTime = downTime;
        this.eventTime = eventTime;
    }
}
