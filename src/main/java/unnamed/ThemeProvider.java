package unnamed;

/** What a themed block takes its theme from (SettingsScreenLambda 2, ThemeComposables.applyTheme). */
public final class ThemeProvider {
}
