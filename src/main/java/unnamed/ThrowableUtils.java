package unnamed;

import java.util.concurrent.CancellationException;

/** Throwable helpers of the decompiled code. */
public abstract class ThrowableUtils {
    /** Kotlin's addSuppressed: ignores adding a throwable to itself. */
    public static void addSuppressed(Throwable error, Throwable other) {
        if (error != other) {
            error.addSuppressed(other);
        }
    }

    /**
     * The throwable itself when runCatching-style code must not swallow it (cancellation and fatal
     * VM errors), otherwise null.
     */
    public static Throwable unrecoverableOrNull(Throwable error) {
        if (error instanceof CancellationException || error instanceof VirtualMachineError
                || error instanceof LinkageError || error instanceof InterruptedException) {
            return error;
        }
        return null;
    }

    /** A log line for a failure: what failed, on which Android API level, and the error. */
    public static String describeFailure(int sdkInt, String context, Throwable error) {
        return context + " failed on API " + sdkInt + ": " + error.getClass().getName()
                + (error.getMessage() != null ? ": " + error.getMessage() : "");
    }
}
