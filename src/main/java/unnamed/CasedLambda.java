package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/**
 * Semantics blocks by case: 18 makes a status line one traversal group (read as a whole).
 */
public final class CasedLambda implements Converter, be0 {
    public final int kind;

    public CasedLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        SemanticsPropertiesKt.setTraversalGroup((SemanticsPropertyReceiver) receiver, true);
        return UnitObject.INSTANCE;
    }

    @Override
    public final Object g(Object receiver) {
        return invoke(receiver);
    }
}
