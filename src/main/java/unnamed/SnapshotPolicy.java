package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridSpanKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A layout-node setter under the name several callers use (UiNodeSetters.setKeyHash,
 * ComposeLayout.setPolicy ...): the real ComposeUiNode setter, a Function2 of (node, value).
 * Root of SnapshotPolicy <- na (the instance). It also holds the lazy grid's default span function
 * and the empty composable block.
 */
public abstract class SnapshotPolicy {
    /**
     * A lazy grid item's default span, the one slot of GridItemSpan(1) whatever the scope and
     * index, as the grid builder's items() hands it on.
     */
    public static final unnamed.Function2 DEFAULT_POLICY = (scope, index) -> LazyGridSpanKt.GridItemSpan(1);

    /**
     * The empty composable block (Compose UI's first content of a composition, the block of
     * RecentsDefaults): it emits nothing, and skips its group when the composer can skip.
     */
    public static final unnamed.Function2 DEFAULT = (composer, changed) -> {
        xe0 c = xe0.of(composer);
        int flags = ((Number) changed).intValue();
        if (!c.O(flags & 1, (flags & 3) != 2)) {
            c.R();
        }
        return UnitObject.INSTANCE;
    };

    public final Function2<?, ?, Unit> real;

    SnapshotPolicy(Function2<?, ?, Unit> real) {
        this.real = real;
    }
}
