package unnamed;

/**
 * The state of a themed block (SettingsScreenLambda 2 and 3): ThemeComposables.applyTheme draws
 * with it, and the settle effect (OrientationEffect) holds it while it runs.
 */
public final class ThemeState {
}
