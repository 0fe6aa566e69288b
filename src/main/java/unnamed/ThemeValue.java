package unnamed;

/** A horizontal arrangement under the name the button content uses (see ThemeHolder.TEXT_STYLE). */
public final class ThemeValue extends Arrangement {
    public ThemeValue(Object real) {
        super(real);
    }
}
