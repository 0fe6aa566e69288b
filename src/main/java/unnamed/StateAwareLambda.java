/*
 * Composable modifier factory taking the modifier, composer and an ignored int. It reads the
 * current Indication from composition locals. When none is provided, it remembers one
 * MutableInteractionSource for this call site across recompositions. The captured flags, Role and
 * factory then go with these to NullSafeEquals.buildModifier, and every group it starts is ended
 * before returning.
 */
package unnamed;

import androidx.compose.foundation.Indication;
import androidx.compose.ui.semantics.Role;

public final class StateAwareLambda extends IndexedKey implements ThreeArgFunction {
    public final boolean $restorable;
    public final boolean $resetOnInputModeChange;
    public final Role $providedValues;
    public final ConditionSupplier $factory;

    public StateAwareLambda(boolean z, boolean z2, Role role, ConditionSupplier conditionSupplier) {
        super(3);
        this.$restorable = z;
        this.$resetOnInputModeChange = z2;
        this.$providedValues = role;
        this.$factory = conditionSupplier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier2 composed = (Modifier2) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        composer.startGroup(-2124609672);
        Indication indication = (Indication) composer.consume(CompositionLocals.INDICATION);
        MutableInteractionSource interactionSource = null;
        // With an indication, an empty group keeps the group structure parallel to the other
        // branch, and a null interaction source is passed on.
        if (indication != null) {
            composer.startGroup(-1412174474);
            composer.endGroup(false);
        } else {
            composer.startGroup(-1412041856);
            Object remembered = composer.rememberedValue();
            Object empty = SnapshotKeys.EMPTY_KEY;
            // On first composition the remembered slot holds the EMPTY_KEY sentinel, so a source
            // is created and stored once and then reused later.
            if (remembered == empty) {
                remembered = new MutableInteractionSource();
                composer.updateRememberedValue(remembered);
            }
            MutableInteractionSource source = (MutableInteractionSource) remembered;
            composer.endGroup(false);
            interactionSource = source;
        }
        // The outer group opened with key -2124609672 is closed only after the modifier is built.
        Modifier2 modifier = NullSafeEquals.buildModifier(this.$restorable, interactionSource, indication, this.$resetOnInputModeChange, this.$providedValues, this.$factory);
        composer.endGroup(false);
        return modifier;
    }
}
