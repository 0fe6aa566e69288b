package unnamed;

/** Where ToastAccessibilityService finds the running service's toast handler (null while none runs). */
public abstract class ToastRelayRegistry {
    public static final Object lock = new Object();
    public static ServiceCommandLambda listener;
}
