package unnamed;

/** The app's typography read from TypographyLocal.current: smallText (ng2 or real TextStyle). */
public final class Typography {
    public final Object smallText;

    public Typography(Object smallText) {
        this.smallText = smallText;
    }
}
