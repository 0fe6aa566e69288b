package unnamed;

/**
 * A themed block: the content drawn with the given theme state and provider in effect (here the
 * enclosing MaterialTheme already is, so the content is drawn as is).
 */
public abstract class ThemeComposables {
    public static void applyTheme(ThemeState state, ThemeProvider provider, ComposableWrapper content, Composer composer, int changed) {
        content.invoke(composer, changed);
    }
}
