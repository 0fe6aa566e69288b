/*
 * Mutable index holder that starts at -1 until a position is stored.
 */
package unnamed;

public final class IndexCursor {
    public int index = -1;
}
