package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/**
 * Semantics blocks of the screens (SemanticsPropertyReceiver -> Unit): 13 makes a caption's box
 * one traversal group, 14 marks the caption a heading, 15 makes an option list a selectable
 * group.
 */
public final class ModifierLambda implements Converter, be0 {
    public final int kind;

    public ModifierLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) receiver;
        switch (kind) {
            case 13:
                SemanticsPropertiesKt.setTraversalGroup(semantics, true);
                break;
            case 14:
                SemanticsPropertiesKt.heading(semantics);
                break;
            default:
                SemanticsPropertiesKt.selectableGroup(semantics);
                break;
        }
        return UnitObject.INSTANCE;
    }

    @Override
    public final Object g(Object receiver) {
        return invoke(receiver);
    }
}
