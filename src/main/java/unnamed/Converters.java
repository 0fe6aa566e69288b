package unnamed;

/** The animation library's converter of Float values (Float.VectorConverter). */
public abstract class Converters {
    public static final ValueConverter FLOAT = new ValueConverter(
            androidx.compose.animation.core.VectorConvertersKt.getVectorConverter(kotlin.jvm.internal.FloatCompanionObject.INSTANCE));
}
