package unnamed;

/**
 * The app theme locals: LocalColors (ThemeColors) and LOCAL_THEME (colour scheme and density).
 */
public abstract class ThemeLocals {
    public static final StaticLocal LocalColors = LocalsHolder.localStyle;
    public static final StaticLocal LOCAL_THEME = StaticLocal.create(() ->
        new ThemeValues(AppRoot.scheme(), new Density(androidx.compose.ui.unit.DensityKt.Density(1.0f, 1.0f))));
}
