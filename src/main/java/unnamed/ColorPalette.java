package unnamed;

/** Easing curves under the copied indicator code's holder: secondary is the standard FastOutSlowInEasing. */
public abstract class ColorPalette {
    public static final ColorValue secondary = new ColorValue(androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing());
}
