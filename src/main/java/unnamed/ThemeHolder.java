package unnamed;

/** Arrangement.Center, which a button's content row uses (TEXT_STYLE). */
public abstract class ThemeHolder {
    public static final ThemeValue TEXT_STYLE = new ThemeValue(androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter());
}
