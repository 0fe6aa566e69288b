package unnamed;

/**
 * The app theme locals: LocalColors (ThemeColors) and LOCAL_THEME (colour scheme and the button text style).
 */
public abstract class ThemeLocals {
    public static final StaticLocal LocalColors = LocalsHolder.localStyle;
    public static final StaticLocal LOCAL_THEME = StaticLocal.create(() ->
        new ThemeValues(AppRoot.scheme(), new TypeStyle(new androidx.compose.material3.Typography().getLabelLarge())));
}
