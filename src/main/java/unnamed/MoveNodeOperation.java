package unnamed;

/** The change-list operation that moves count nodes of the current node from one index to another (Compose's MoveNode); its ints are from, to and count. */
public final class MoveNodeOperation extends ComposeOperation {
    public static final MoveNodeOperation INSTANCE = new MoveNodeOperation();

    private MoveNodeOperation() {
        super(3, 0, 0);
    }

    @Override
    public void execute(OperationArgs args, NodeApplier applier, SlotEditor slots, RememberTracker remembering, ErrorContext errors) {
        applier.move(args.intAt(0), args.intAt(1), args.intAt(2));
    }
}
