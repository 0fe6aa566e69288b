/*
 * Builds a click-handling modifier inside composition. invoke takes a modifier, a composer and an
 * int, and reads the indication from the composition local. It then passes that indication, the
 * stored flag, the label, the role and the click callback to ModifierHelper.clickable. The
 * super(3) call records that this is a three-argument function.
 */
package unnamed;

import androidx.compose.foundation.Indication;
import androidx.compose.ui.semantics.Role;

public final class AnimatedPanelContent extends IndexedKey implements ThreeArgFunction {
    public final boolean animated;
    public final String label;
    public final Role shape;
    public final ConditionSupplier onClick;

    public AnimatedPanelContent(boolean bl, String string, Role shapeSpec, ConditionSupplier function0) {
        super(3);
        this.animated = bl;
        this.label = string;
        this.shape = shapeSpec;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        Modifier2 modifier = (Modifier2) object;
        Composer composer = (Composer) object2;
        ((Number) object3).intValue();
        // Opens the outer replace group that the final end(false) closes. Each branch below must
        // open and close its own inner group for the slots to stay balanced.
        composer.startReplaceGroup(-756081143);
        Indication animationScope = (Indication) composer.consume(CompositionLocals.INDICATION);
        MutableInteractionSource animationState;
        // When an animation scope is provided locally, no own state is created and null is passed
        // on. Otherwise one interaction source is remembered and reused across recompositions. Both
        // branches open a group so the structure matches.
        if (animationScope != null) {
            composer.startReplaceGroup(617653824);
            composer.end(false);
            animationState = null;
        } else {
            composer.startReplaceGroup(617786442);
            Object objL = composer.rememberedValue();
            // EMPTY_KEY means nothing is remembered in this slot yet, which is the first
            // composition. Later passes get the same MutableInteractionSource back.
            if (objL == SnapshotKeys.EMPTY_KEY) {
                objL = new MutableInteractionSource();
                composer.updateRememberedValue(objL);
            }
            animationState = (MutableInteractionSource) objL;
            composer.end(false);
        }
        // animationState is null exactly when an indication was found. clickable therefore
        // receives either a local indication with no source, or a remembered source with a null
        // indication.
        Modifier2 clickableModifier = ModifierHelper.clickable(BaseModifier.INSTANCE, animationState, animationScope, this.animated, this.label, this.shape, this.onClick);
        composer.end(false);
        return clickableModifier;
    }
}
