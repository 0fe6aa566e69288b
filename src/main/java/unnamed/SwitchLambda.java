package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/**
 * Kind 12: the semantics of a status row (one traversal group, read as a whole). Kinds 5 and 6:
 * the ancestor visitors a scoped node runs on attach and detach, which go on to the next
 * ancestor (true).
 */
public final class SwitchLambda implements Converter, be0 {
    public final int kind;

    public SwitchLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        if (kind == 12) {
            SemanticsPropertiesKt.setTraversalGroup((SemanticsPropertyReceiver) argument, true);
            return UnitObject.INSTANCE;
        }
        return Boolean.TRUE;
    }

    @Override
    public final Object g(Object argument) {
        return invoke(argument);
    }
}
