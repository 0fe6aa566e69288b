package unnamed;

/** How a launched coroutine starts (kotlinx CoroutineStart, matched by name). */
public enum StartMode {
    DEFAULT,
    LAZY,
    ATOMIC,
    UNDISPATCHED
}
