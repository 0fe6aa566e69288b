package unnamed;

/**
 * The app's typography local (small text).
 */
public abstract class TypographyLocal {
    public static final StaticLocal current = StaticLocal.create(() -> AppTheme.TYPOGRAPHY);
}
