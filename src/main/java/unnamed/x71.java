package unnamed;

/**
 * Compose's ModifierNodeElement under the decompiled name x71: the served element whose create
 * and update hand on to the decompiled g (make the node) and h (update it in place).
 */
public abstract class x71 extends androidx.compose.ui.node.ModifierNodeElement<q71> {
    public abstract q71 g();

    public abstract void h(q71 node);

    @Override
    public final q71 create() {
        return g();
    }

    @Override
    public final void update(q71 node) {
        h(node);
    }
}
