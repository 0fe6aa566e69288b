package unnamed;

/**
 * The suspension marker as the .kt state machines read it (xw.COROUTINE_SUSPENDED); the same
 * object as CoroutineSingletons.COROUTINE_SUSPENDED.
 */
public final class xw {
    public static final Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    private xw() {
    }
}
