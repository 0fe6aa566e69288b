/*
 * Builds two composable bodies, chosen by kind. Kind 0, made from a ConditionSupplier, a Context
 * and a StateHolder, fills a column scope with a section padded by PaddingUtils.defaultPadding and
 * 14f, whose content is a SettingsScreenLambda over those three values. Kind 1, made from two
 * StateHolders and a PendingFile, fills a row scope with a compact button whose first argument is
 * a FileActionLambda over the file and both holders. Both take a scope, a Composer and an Integer
 * of flags, and run their body only when composer.O returns true, calling composer.R otherwise.
 */
package unnamed;

import android.content.Context;

public final class ContextualComposable implements ThreeArgFunction {
    public final int kind;
    public final StateHolder fileCallback;
    public final Object pendingFile;
    public final Object versionCallback;

    /**
     * The fields are shared between kinds: for kind 1, pendingFile holds the PendingFile and
     * versionCallback holds the second StateHolder.
     */
    public ContextualComposable(StateHolder stateHolder, PendingFile pendingFile, StateHolder stateHolder2) {
        this.kind = 1;
        this.fileCallback = stateHolder;
        this.pendingFile = pendingFile;
        this.versionCallback = stateHolder2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                ConditionSupplier conditionSupplier = (ConditionSupplier) this.pendingFile;
                Context context = (Context) this.versionCallback;
                ColumnLayoutScope columnScope = (ColumnLayoutScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                columnScope.getClass();
                // O receives bit 0 of the flags and whether bits 0 and 4 together differ from 16;
                // for flags 16 that second value is false, and for 17 or 0 it is true.
                if (composer.O(intValue & 1, (intValue & 17) != 16)) {
                    StatusRows.section(PaddingUtils.defaultPadding, 14.0f, MathUtils.composableLambda(277322469, new SettingsScreenLambda(conditionSupplier, context, this.fileCallback), composer), composer, 438);
                } else {
                    composer.R();
                }
                return UnitObject.INSTANCE;
            default:
                PendingFile pendingFile = (PendingFile) this.pendingFile;
                StateHolder stateHolder = (StateHolder) this.versionCallback;
                RowLayoutScope rowScope = (RowLayoutScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                rowScope.getClass();
                if (composer2.O(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // The three calls are joined with | rather than ||, so each one runs even when
                    // an earlier one returns true.
                    boolean f = composer2.f(this.fileCallback) | composer2.h(pendingFile) | composer2.f(stateHolder);
                    Object L = composer2.L();
                    // A new FileActionLambda is built and handed to g0 only when a call above
                    // returned true or the value read from L is EMPTY_KEY; otherwise the lambda
                    // read from L is reused.
                    if (f || L == SnapshotKeys.EMPTY_KEY) {
                        L = new FileActionLambda(pendingFile, this.fileCallback, stateHolder, 0);
                        composer2.g0(L);
                    }
                    ButtonComposables.compactButton((ConditionSupplier) L, null, false, null, null, null, CardScaffold.actionContent, composer2, 805306368, 510);
                } else {
                    composer2.R();
                }
                return UnitObject.INSTANCE;
        }
    }

    /**
     * Kind 0 stores the ConditionSupplier in pendingFile and the Context in versionCallback, and
     * case 0 casts them back from there.
     */
    public ContextualComposable(ConditionSupplier conditionSupplier, Context context, StateHolder stateHolder) {
        this.kind = 0;
        this.pendingFile = conditionSupplier;
        this.versionCallback = context;
        this.fileCallback = stateHolder;
    }
}
