package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A layout-node setter (ComposeUiNode.SetMeasurePolicy, SetModifier, SetResolvedCompositionLocals,
 * SetCompositeKeyHash): a real Function2 of (node, value) applied through composer.apply.
 */
public final class na extends SnapshotPolicy implements KeyHashSetter {
    public static final na SET_MODIFIER = new na(ComposeUiNode.Companion.getSetModifier());
    public static final na SET_LOCALS = new na(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final na SET_MEASURE_POLICY = new na(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final na SET_KEY_HASH = new na(ComposeUiNode.Companion.getSetCompositeKeyHash());

    public na(Function2<?, ?, Unit> real) {
        super(real);
    }
}
