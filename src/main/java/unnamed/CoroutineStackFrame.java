package unnamed;

/**
 * kotlin's CoroutineStackFrame (debug stack of suspended calls) under the app's name: the
 * frame that called this one; no stack trace element of its own unless overridden.
 */
public interface CoroutineStackFrame extends kotlin.coroutines.jvm.internal.CoroutineStackFrame {
    @Override
    CoroutineStackFrame getCallerFrame();

    @Override
    default StackTraceElement getStackTraceElement() {
        return null;
    }
}
