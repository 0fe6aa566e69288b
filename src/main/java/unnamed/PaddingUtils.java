/*
 * Holds the modifier constants the screens share and wraps the size and padding calls. The two
 * Dp-taking functions are looked up once by their hashed Kotlin names and invoked through method
 * handles, while fillMaxHeight calls SizeKt directly. Everything is built during static
 * initialization, so a failed lookup makes the whole class unusable.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * The layout modifiers and defaults the screens share: fillMaxWidth (FILL_MAX_WIDTH, fullWidth,
 * fillMax, defaultModifier: cards and rows span the width), fillMaxSize for a whole screen's
 * column (sectionModifier), the cards' 16 dp rounded shape, a column's default arrangement, and
 * fillMaxHeight / size / padding.
 */
public abstract class PaddingUtils {
    private static final MethodHandle SIZE;
    private static final MethodHandle PADDING;

    static {
        // A missing function ends class initialization with ExceptionInInitializerError, and any
        // later use of the class then fails with NoClassDefFoundError.
        try {
            SIZE = MethodHandles.publicLookup().findStatic(SizeKt.class, "size-3ABfNKs",
                    MethodType.methodType(Modifier.class, Modifier.class, float.class));
            PADDING = MethodHandles.publicLookup().findStatic(PaddingKt.class, "padding-VpY3zN4",
                    MethodType.methodType(Modifier.class, Modifier.class, float.class, float.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * FILL_MAX_WIDTH and fullWidth hold the same object.
     */
    public static final a90 FILL_MAX_WIDTH = y62.a;
    public static final a90 fullWidth = y62.a;
    /**
     * fillMax and defaultModifier each wrap their own fillMaxWidth(1.0) modifier, in different
     * wrapper types.
     */
    public static final SizeModifier fillMax = new SizeModifier(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f));
    public static final ModifierChain defaultModifier = new ModifierChain(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f));
    /** The modifier of a section card (StatusRows.section): spans the width like the other cards. */
    public static final ModifierChain defaultPadding = defaultModifier;
    public static final ModifierChain sectionModifier = new ModifierChain(SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
    public static final CornerShape DEFAULT_SHAPE = CornerShape.rounded(16.0f);
    public static final VerticalArrangement DEFAULT_ARRANGEMENT = VerticalArrangement.TOP;

    /** modifier.fillMaxHeight(fraction). */
    public static final Modifier2 fillMaxHeight(r71 modifier, float fraction) {
        return Modifier2.of(SizeKt.fillMaxHeight(modifier.real, fraction));
    }

    /** modifier.size(size.dp) (square). */
    public static final Modifier2 size(r71 modifier, float size) {
        try {
            // invokeExact matches the handle's type exactly, so the Modifier cast and the float
            // argument are required; without them the call throws WrongMethodTypeException.
            return Modifier2.of((Modifier) SIZE.invokeExact(modifier.real, size));
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            // Checked throwables from invokeExact are wrapped here, while runtime exceptions and
            // errors pass through unchanged.
            throw new IllegalStateException(t);
        }
    }

    /** modifier.padding(horizontal.dp, vertical.dp). */
    public static final Modifier2 padding(r71 modifier, float horizontal, float vertical) {
        try {
            return Modifier2.of((Modifier) PADDING.invokeExact(modifier.real, horizontal, vertical));
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    /**
     * Forwards to padding, so both methods give the same result.
     */
    public static final Modifier2 applyPadding(r71 modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical);
    }
}
