/*
 * Throw helpers that never return normally: each method throws, so any code a caller places after
 * one is never reached.
 */
package unnamed;

import java.util.NoSuchElementException;

/** Kotlin's require/check/error failures and exhaustive-when failure, as the decompiled code calls them. */
public abstract class ErrorLog {
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * The exception carries no message, only its type.
     */
    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    /**
     * Throws Kotlin's own exception type, so the Kotlin standard library must be on the classpath.
     */
    public static void noWhenBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void unreachable() {
        throw new IllegalStateException("unreachable");
    }
}
