package unnamed;

import java.util.Collection;

/**
 * Holder of FenmeVanActivity's root content and the navigation destinations without a screen of
 * their own, plus a few collection/effect helpers the merged classes call.
 */
public abstract class BundleFactory {
    /** The root composable handed to setContent: theme + navigation (see AppRoot). */
    public static final ComposableAdapter content = xe0.content(-1903845101, new AppRoot(0, null));

    /**
     * A destination whose route argument is missing or blank: shows a short notice and, through
     * onInvalid (a NavEffect run as a LaunchedEffect keyed by the entry id), leaves it.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final void InvalidRoute(ComposeLambda onInvalid, xe0 composer, String entryId) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(entryId, (kotlin.jvm.functions.Function2) CoroutineBridge.block(onInvalid),
            composer.real, 0);
        UiKit.column(-1795123406, 24.0f, 8.0f, false, c -> UiKit.text("页面参数无效，正在返回", 0L, 16, false, c), composer);
    }

    /** The orientation page of one launcher app ("component/{componentId}"). */
    public static final void ComponentScreen(String componentId, ConditionSupplier onBack, xe0 composer, int changed) {
        CardScaffold.ComponentScreen(componentId, onBack, composer, changed);
    }

    /** DisposableEffect(holder) { effect } */
    public static final void bind(ViewStateHolder holder, EffectBlock effect, ComposeContext composer) {
        androidx.compose.runtime.EffectsKt.DisposableEffect(holder, (kotlin.jvm.functions.Function1) effect, ((xe0) (Object) composer).real, 0);
    }

    /** Collection.toArray(T[]) for collections that are not java.util ones. */
    public static final Object[] toTypedArray(Collection collection, Object[] array) {
        return kotlin.jvm.internal.CollectionToArray.toArray(collection, array);
    }

    public static final Object[] toObjectArray(Collection collection) {
        return kotlin.jvm.internal.CollectionToArray.toArray(collection);
    }

    /** bundleOf(pairs): each entry's first is the key, second the value. */
    public static final android.os.Bundle bundleOf(BundleEntry[] entries) {
        kotlin.Pair[] pairs = new kotlin.Pair[entries.length];
        for (int i = 0; i < entries.length; i++) {
            pairs[i] = entries[i].toPair();
        }
        return androidx.core.os.BundleKt.bundleOf(pairs);
    }

    /** Packed colour-model ids compare by value. */
    public static final boolean sameModel(long model, long other) {
        return model == other;
    }

    /** kotlinx's Channel(capacity, onBufferOverflow): a channel with that buffer and overflow policy. */
    public static final kotlinx.coroutines.channels.Channel createChannel(int capacity, int defaultsMask,
            kotlinx.coroutines.channels.BufferOverflow onBufferOverflow) {
        return kotlinx.coroutines.channels.ChannelKt.Channel(capacity, onBufferOverflow, null);
    }
}
