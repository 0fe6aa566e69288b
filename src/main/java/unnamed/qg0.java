package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.EmptyCoroutineContext;

/** Holder of compose-runtime helpers under obfuscated names (collectAsState, updateChangedFlags, mutableStateOf), and a dialog restart. */
public abstract class qg0 {
    /** StateFlow.collectAsState(): the flow's value as Compose state, updated while in composition. */
    @SuppressWarnings("unchecked")
    public static final ObservableState n(Object flow, xe0 composer) {
        return ObservableState.of(SnapshotStateKt.collectAsState(
                (kotlinx.coroutines.flow.StateFlow<Object>) flow, EmptyCoroutineContext.INSTANCE, composer.real, 0, 0));
    }

    /** Restart of MiscHelpersKt.showConnectBrowserDialog(onDismiss) (ComposeLambda2 kind 1). */
    public static final void a(Object onDismiss, xe0 composer, int changed) {
        MiscHelpersKt.showConnectBrowserDialog((ConditionSupplier) onDismiss, (UiComposer) composer, changed);
    }

    /** updateChangedFlags: the $changed bits a restart hands on (forces bit 0, keeps the static bits). */
    public static final int Q(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** mutableStateOf(value): a snapshot state with structural equality. */
    public static final ml1 G(Object value) {
        return new ml1(value);
    }
}
