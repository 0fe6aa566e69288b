package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;

/**
 * The semantics element of Modifier.semantics(mergeDescendants = false) { properties }: properties
 * (a (receiver) -> Unit lambda) is run on the real SemanticsPropertyReceiver.
 */
public final class en extends Modifier2 {
    public en(Object properties) {
        super(SemanticsModifierKt.semantics(Modifier.Companion, false, receiver -> {
            xe0.invokeLambda(properties, receiver);
            return kotlin.Unit.INSTANCE;
        }));
    }
}
