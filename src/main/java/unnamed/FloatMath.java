package unnamed;

/** A step of a data class's hashCode over a packed long field (a TextUnit). */
public abstract class FloatMath {
    public static int hash(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /**
     * ProvideContentColorTextStyle(contentColor, textStyle, content): the content color and the
     * current text style merged with textStyle, provided to content (material3 keeps it internal;
     * its JVM name is mangled, Color being a value class).
     */
    public static void animate(long contentColor, TypeStyle textStyle, ComposableWrapper content, Composer composer, int changed) {
        try {
            Class.forName("androidx.compose.material3.internal.ProvideContentColorTextStyleKt")
                    .getMethod("ProvideContentColorTextStyle-3J-VO9M", long.class, androidx.compose.ui.text.TextStyle.class,
                            kotlin.jvm.functions.Function2.class, androidx.compose.runtime.Composer.class, int.class)
                    .invoke(null, contentColor, textStyle.real, xe0.content(content).real, ((xe0) composer).real, changed);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether two selectable ids are the same. */
    public static boolean sameId(long id, long other) {
        return id == other;
    }
}
