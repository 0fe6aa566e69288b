package unnamed;

/**
 * The app's text styles local (caption).
 */
public abstract class StyleLocals {
    public static final StaticLocal current = StaticLocal.create(() -> AppTheme.TEXT_STYLES);
}
