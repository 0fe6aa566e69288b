/*
 * Shared single instance of a PathCommand subclass that adds no members.
 */
package unnamed;

public final class EmptyDataHolder extends PathCommand {
    public static final EmptyDataHolder INSTANCE;

    static {
        INSTANCE = new EmptyDataHolder();
    }

}
