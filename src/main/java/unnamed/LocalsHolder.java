package unnamed;

/**
 * The app's colours-and-styles local (border, surface, header and body styles).
 */
public abstract class LocalsHolder {
    public static final StaticLocal localStyle = StaticLocal.create(() -> AppTheme.COLORS);
}
