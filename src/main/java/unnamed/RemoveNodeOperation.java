package unnamed;

/** The change-list operation that removes count nodes at index from the current node (Compose's RemoveNode); its ints are index and count. */
public final class RemoveNodeOperation extends ComposeOperation {
    public static final RemoveNodeOperation INSTANCE = new RemoveNodeOperation();

    private RemoveNodeOperation() {
        super(2, 0, 0);
    }

    @Override
    public void execute(OperationArgs args, NodeApplier applier, SlotEditor slots, RememberTracker remembering, ErrorContext errors) {
        applier.remove(args.intAt(0), args.intAt(1));
    }
}
