/*
 * Mutable holder for one HolderState reference, which starts as null.
 */
package unnamed;

public final class StateHolder2 {
    public HolderState store;
}
