package unnamed;

/** A list of changes to apply to a composition (Compose's ChangeList): its operation stack. */
public final class ChangeBatch {
    public final OperationStack operations = new OperationStack();
}
