package unnamed;

/** The Float converter of the animation library (VectorConverter of Float). */
public abstract class ConverterDefaults {
    public static final VectorConverter DEFAULT = new VectorConverter(
            androidx.compose.animation.core.VectorConvertersKt.getVectorConverter(kotlin.jvm.internal.FloatCompanionObject.INSTANCE));
}
