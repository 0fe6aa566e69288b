/*
 * A modifier node that walks its ancestors under NodeKeys.traverseKey, with SwitchLambda(5) on
 * attach and SwitchLambda(6) on detach.
 */
package unnamed;

public final class ScopedController extends ModifierNodeBase implements SemanticsNodeLike {
    public ObjectFactory viewModel;

    @Override
    public final void onAttach(PropertyReceiver receiver) {
        MathUtils2.visitAncestors(this, NodeKeys.traverseKey, new SwitchLambda(5));
        // viewModel must be set before attach; getClass throws NullPointerException when it is
        // null, after the ancestor visit has already run.
        this.viewModel.getClass();
    }

    @Override
    public final void onDetach() {
        MathUtils2.visitAncestors(this, NodeKeys.traverseKey, new SwitchLambda(6));
    }
}
