package unnamed;

/** The change-list operation that moves the slot writer forward by its int argument (Compose's AdvanceSlotsBy). */
public final class AdvanceSlotsOperation extends ComposeOperation {
    public static final AdvanceSlotsOperation INSTANCE = new AdvanceSlotsOperation();

    private AdvanceSlotsOperation() {
        super(1, 0, 0);
    }

    @Override
    public void execute(OperationArgs args, NodeApplier applier, SlotEditor slots, RememberTracker remembering, ErrorContext errors) {
        slots.advanceBy(args.intAt(0));
    }
}
