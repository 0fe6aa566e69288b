package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Holder of the throw helpers the compiler outlined (Kotlin's `error()`, `require`, `check`, the
 * missing `when` branch, an empty iterator) and a few error statics. Every "log", "warn" or
 * "fail" helper throws: its callers return a dummy value after it only because the decompiler
 * could not see that it never returns.
 */
public abstract class ErrorUtils {

    /** Kotlin's error(message): IllegalStateException. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** check(...) failed. */
    public static void checkFailed(String message) {
        throw new IllegalStateException(message);
    }

    /** A state the code treats as impossible. */
    public static void logError(String message) {
        throw new IllegalStateException(message);
    }

    /** A continuation resumed twice. */
    public static void warn(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** require(...) failed in a search over an empty table. */
    public static void logWarning(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwNoWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwUnmatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void logUnexpected() {
        throw new NoWhenBranchMatchedException();
    }

    public static void reportUnknown() {
        throw new NoWhenBranchMatchedException();
    }

    public static void failNoElement() {
        throw new java.util.NoSuchElementException();
    }

    public static void logNoSuchElement() {
        throw new java.util.NoSuchElementException();
    }

    public static void noSuchElement(String message) {
        throw new java.util.NoSuchElementException(message);
    }

    /** Serializers' "expected X, got" errors: the message ends with the class's name. */
    public static void throwForClass(Object kclass, String message) {
        String name = kclass instanceof kotlin.jvm.internal.ClassBasedDeclarationContainer
                ? ((kotlin.jvm.internal.ClassBasedDeclarationContainer) kclass).getJClass().getName()
                : String.valueOf(kclass);
        throw new IllegalArgumentException(message + name);
    }

    /**
     * Adds the diagnostic (a throwable that names the coroutine context) to the exception as a
     * suppressed one, as kotlinx.coroutines does before it hands an uncaught exception on.
     */
    public static void attach(Throwable exception, Object diagnostic) {
        if (diagnostic instanceof Throwable && diagnostic != exception) {
            exception.addSuppressed((Throwable) diagnostic);
        }
    }

    /** Rethrows any throwable, checked ones included, without wrapping it. */
    public static RuntimeException sneakyThrow(Throwable t) {
        throw ErrorUtils.<RuntimeException>rethrow(t);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * The packed color in the destination space of CIE X, Y, Z (relative to the D50 connection
     * white) and alpha: an RGB destination reads them through its D50-adapted form, as the real
     * Connector does (the real ColorSpace's xyzaToColor; its JVM name is mangled, so it is called
     * reflectively).
     */
    public static long packColor(float x, float y, float z, float alpha, ColorGamut destination) {
        ColorGamut reader = BundleFactory.sameModel(destination.model, 12884901888L) ? ColorAdapter.adapt(destination) : destination;
        try {
            java.lang.reflect.Method method = androidx.compose.ui.graphics.colorspace.ColorSpace.class.getMethod(
                    "xyzaToColor-JlNiLsg$ui_graphics_release", float.class, float.class, float.class, float.class,
                    androidx.compose.ui.graphics.colorspace.ColorSpace.class);
            return (long) method.invoke(reader.real, x, y, z, alpha, destination.real);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
