/*
 * A two-argument suspend block that releases one pending item. invoke makes a fresh copy through
 * create, bound to the given continuation, and runs it at once. That run rethrows a failed result,
 * calls node.release for the item and finishes with Unit.
 */
package unnamed;

/** Releases one pending item of a RegistrationNode on the node's scope (launched per item on disable). */
public final class ItemReleaseBlock extends SuspendLambda implements ComposeLambda {
    public final RegistrationNode node;
    public final PendingItem item;
    public final int kind;

    public ItemReleaseBlock(RegistrationNode node, PendingItem item, Continuation completion, int kind) {
        super(2, completion);
        this.node = node;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ItemReleaseBlock) create((Continuation) continuation, scope)).invokeSuspend(UnitObject.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        // The copy keeps the same node, item and kind, so every run releases the same item.
        return new ItemReleaseBlock(this.node, this.item, completion, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineBridge.throwOnFailure(result);
        this.node.release(this.item);
        return UnitObject.INSTANCE;
    }
}
