package unnamed;

/**
 * One kind of change-list operation (Compose's Operation): how many int and object arguments it
 * takes from the operation stack, and what it does to the nodes and slots when the list is applied.
 */
public abstract class ComposeOperation {
    public final int ints;
    public final int objects;

    /**
     * defaults is the default-argument mask the decompiled operations pass: bit 1 leaves the int
     * count at 0, bit 2 the object count.
     */
    protected ComposeOperation(int ints, int objects, int defaults) {
        this.ints = (defaults & 1) != 0 ? 0 : ints;
        this.objects = (defaults & 2) != 0 ? 0 : objects;
    }

    public abstract void execute(OperationArgs args, NodeApplier applier, SlotEditor slots, RememberTracker remembering, ErrorContext errors);
}
