package unnamed;

/** The change-list operation that moves the applier up as many nodes as its int argument says (Compose's Ups). */
public final class UpsOperation extends ComposeOperation {
    public static final UpsOperation INSTANCE = new UpsOperation();

    private UpsOperation() {
        super(1, 0, 0);
    }

    @Override
    public void execute(OperationArgs args, NodeApplier applier, SlotEditor slots, RememberTracker remembering, ErrorContext errors) {
        int count = args.intAt(0);
        for (int i = 0; i < count; i++) {
            applier.up();
        }
    }
}
