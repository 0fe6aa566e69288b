package unnamed;

import androidx.compose.ui.ComposedModifierKt;

/** Holder the build tool merged: materializeModifier, and the context of a coroutine a flow starts. */
public abstract class RuntimeHelpers {
    /** The scope's context with added on top (added's elements win), as a new coroutine's context. */
    public static final CoroutineContext newCoroutineContext(Object scopeContext, Object added, boolean isNewCoroutine) {
        return CoroutineBridge.context(CoroutineBridge.real(scopeContext).plus(CoroutineBridge.real(added)));
    }

    public static final Modifier2 materialize(xe0 composer, Object modifier) {
        return Modifier2.of(ComposedModifierKt.materializeModifier(composer.real, Modifier2.real(modifier)));
    }
}
