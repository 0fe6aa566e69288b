package unnamed;

/** The color of drawn layout bounds: red, as an ARGB int (baseColor) and as Compose's packed Color (boundsColor). */
public abstract class Colors {
    public static final int baseColor = 0xFFFF0000;
    public static final long boundsColor = androidx.compose.ui.graphics.ColorKt.Color(baseColor);
}
