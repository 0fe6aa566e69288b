package unnamed;

import androidx.compose.material3.TopAppBarColors;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A top app bar's colours (material3 TopAppBarColors), packed Color longs: container, scrolled
 * container, navigation icon, title, action icon, and subtitle (kept; 1.3.1's bar has no subtitle).
 */
public final class ColorSet {
    /** TopAppBarColors' public constructor takes Color value classes, so Kotlin gave it a marker parameter. */
    private static final MethodHandle NEW_COLORS;

    static {
        try {
            NEW_COLORS = MethodHandles.publicLookup().findConstructor(TopAppBarColors.class, MethodType.methodType(void.class,
                    long.class, long.class, long.class, long.class, long.class, DefaultConstructorMarker.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public final long containerColor;
    public final long scrolledContainerColor;
    public final long navigationIconColor;
    public final long titleColor;
    public final long actionIconColor;
    public final long subtitleColor;

    public ColorSet(long containerColor, long scrolledContainerColor, long navigationIconColor, long titleColor,
            long actionIconColor, long subtitleColor) {
        this.containerColor = containerColor;
        this.scrolledContainerColor = scrolledContainerColor;
        this.navigationIconColor = navigationIconColor;
        this.titleColor = titleColor;
        this.actionIconColor = actionIconColor;
        this.subtitleColor = subtitleColor;
    }

    /** The real TopAppBarColors of these colours. */
    public TopAppBarColors real() {
        try {
            return (TopAppBarColors) NEW_COLORS.invokeExact(containerColor, scrolledContainerColor, navigationIconColor, titleColor,
                    actionIconColor, (DefaultConstructorMarker) null);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
