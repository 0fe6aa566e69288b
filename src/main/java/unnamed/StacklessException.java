/*
 * Abstract checked exception whose fillInStackTrace returns itself without recording a trace. It
 * also holds an empty stack-trace array and a flag for whether the surefire test class path
 * property is set.
 */
package unnamed;

public abstract class StacklessException extends Exception {
    public static final boolean RUNNING_UNDER_SUREFIRE = System.getProperty("surefire.test.class.path") != null;
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    // Skips capturing a stack trace.
    @Override
    public final Throwable fillInStackTrace() {
        synchronized (this) {
        }
        return this;
    }

    public StacklessException() {
    }

    public StacklessException(Throwable th) {
        super(th);
    }
}
