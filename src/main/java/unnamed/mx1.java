/*
 * Turns an integer role code into Compose's boxed Role once, at construction, and keeps both the
 * raw int and the boxed object.
 */
package unnamed;

import androidx.compose.ui.semantics.Role;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/** A semantics Role (value class Int: 0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList). */
public final class mx1 {
    /**
     * Role's boxing method is found by its JVM name, which is not a legal Java identifier; if the
     * lookup fails, class initialisation fails.
     */
    private static final MethodHandle BOX;

    static {
        try {
            BOX = MethodHandles.publicLookup().findStatic(Role.class, "box-impl", MethodType.methodType(Role.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public final int value;
    public final Role real;

    public mx1(int value) {
        this.value = value;
        try {
            // Checked throwables from invokeExact are wrapped in IllegalStateException, while
            // runtime exceptions and errors pass through unchanged.
            this.real = (Role) BOX.invokeExact(value);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
