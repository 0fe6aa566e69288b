package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A layout-node setter under the name several callers use (UiNodeSetters.setKeyHash,
 * ComposeLayout.setPolicy ...): the real ComposeUiNode setter, a Function2 of (node, value).
 * Root of SnapshotPolicy <- na (the instance).
 */
public abstract class SnapshotPolicy {
    public final Function2<?, ?, Unit> real;

    SnapshotPolicy(Function2<?, ?, Unit> real) {
        this.real = real;
    }
}
