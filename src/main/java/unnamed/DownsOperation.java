package unnamed;

/** The change-list operation that moves the applier down into each node of its object argument, an array, in order (Compose's Downs). */
public final class DownsOperation extends ComposeOperation {
    public static final DownsOperation INSTANCE = new DownsOperation();

    private DownsOperation() {
        super(0, 1, 0);
    }

    @Override
    public void execute(OperationArgs args, NodeApplier applier, SlotEditor slots, RememberTracker remembering, ErrorContext errors) {
        Object[] nodes = (Object[]) args.objectAt(0);
        for (Object node : nodes) {
            applier.down(node);
        }
    }
}
