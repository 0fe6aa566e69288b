package unnamed;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * The texts and constants of Compose's value classes (TextAlign, TextUnit ...), whose JVM names
 * are mangled: they are reached through method handles.
 */
abstract class ValueClassText {
    static MethodHandle toStringOf(Class<?> owner, Class<?> packed) {
        try {
            return MethodHandles.publicLookup().findStatic(owner, "toString-impl", MethodType.methodType(String.class, packed));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** The int a companion's getter of an int value class gives, e.g. TextAlign.Unspecified. */
    static int constant(Object companion, String getter) {
        try {
            return (int) companion.getClass().getMethod(getter).invoke(companion);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** The text of a packed value (an Integer or a Long, unboxed to the handle's parameter). */
    static String text(MethodHandle toString, Object value) {
        try {
            return (String) toString.invoke(value);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
