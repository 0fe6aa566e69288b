package unnamed;

/** The start marker of a new watch set. */
public abstract class SetConstants {
    public static final int marker = 0;
}
