package unnamed;

/** The app's text styles read from StyleLocals.current: caption (ng2 or real TextStyle). */
public final class TextStyles {
    public final Object caption;

    public TextStyles(Object caption) {
        this.caption = caption;
    }
}
