package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function0;

/**
 * Compose's composer as the decompiled UI code calls it: wraps the real
 * androidx.compose.runtime.Composer and answers to its real and obfuscated member names.
 * Root of the chain xe0 <- Composer <- ComposeContext <- ComposerHandle <- UiComposer; only
 * UiComposer is instantiated, so a cast to any of these names succeeds.
 */
public class xe0 {
    /** One wrapper per real composer; both weak, so a finished composition's composer is not kept alive. */
    private static final Map<androidx.compose.runtime.Composer, java.lang.ref.WeakReference<UiComposer>> WRAPPERS = new WeakHashMap<>();

    public final androidx.compose.runtime.Composer real;
    /** Whether the composer is inserting new content (real getInserting); kept fresh by every call. */
    public boolean S;
    public boolean inserting;

    xe0(androidx.compose.runtime.Composer real) {
        this.real = real;
        sync();
    }

    /** The one wrapper of a real composer. */
    public static UiComposer of(androidx.compose.runtime.Composer real) {
        synchronized (WRAPPERS) {
            java.lang.ref.WeakReference<UiComposer> ref = WRAPPERS.get(real);
            UiComposer wrapper = ref == null ? null : ref.get();
            if (wrapper == null) {
                wrapper = new UiComposer(real);
                WRAPPERS.put(real, new java.lang.ref.WeakReference<>(wrapper));
            }
            wrapper.sync();
            return wrapper;
        }
    }

    /** Wraps a real composer, or returns one of ours as it is. */
    public static UiComposer of(Object composer) {
        if (composer instanceof UiComposer) {
            UiComposer wrapper = (UiComposer) composer;
            wrapper.sync();
            return wrapper;
        }
        return of((androidx.compose.runtime.Composer) composer);
    }

    public final androidx.compose.runtime.Composer real() {
        return real;
    }

    final void sync() {
        boolean value = real.getInserting();
        S = value;
        inserting = value;
    }

    // ---- restart groups ----

    public final UiComposer startRestartGroup(int key) {
        real.startRestartGroup(key);
        sync();
        return (UiComposer) this;
    }

    public final UiComposer X(int key) {
        return startRestartGroup(key);
    }

    /** Ends the restart group; a non-null scope hands the block stored in it to the real scope. */
    public final RestartScope endRestartGroup() {
        androidx.compose.runtime.RecomposeScope current = real.getRecomposeScope();
        ScopeUpdateScope update = real.endRestartGroup();
        sync();
        if (update == null) {
            return null;
        }
        RestartScope scope = new RestartScope(current);
        update.updateScope(scope.restarter());
        return scope;
    }

    public final RestartScope r() {
        return endRestartGroup();
    }

    public final RestartScope currentScope() {
        androidx.compose.runtime.RecomposeScope current = real.getRecomposeScope();
        return current == null ? null : new RestartScope(current);
    }

    /** Whether the body must run: parameters changed or the composer is not skipping (flags: bit 0 of $changed). */
    public final boolean shouldExecute(int flags, boolean parametersChanged) {
        return parametersChanged || !real.getSkipping();
    }

    public final boolean O(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    public final boolean shouldRender(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    public final boolean getSkipping() {
        return real.getSkipping();
    }

    public final boolean isSkipping() {
        return real.getSkipping();
    }

    public final void skipToGroupEnd() {
        real.skipToGroupEnd();
        sync();
    }

    public final void R() {
        skipToGroupEnd();
    }

    public final void skipRemaining() {
        skipToGroupEnd();
    }

    // ---- defaults ----

    public final void startDefaults() {
        real.startDefaults();
    }

    public final void T() {
        startDefaults();
    }

    public final void endDefaults() {
        real.endDefaults();
    }

    public final void q() {
        endDefaults();
    }

    public final boolean getDefaultsInvalid() {
        return real.getDefaultsInvalid();
    }

    public final boolean y() {
        return getDefaultsInvalid();
    }

    // ---- replace groups ----

    public final void startReplaceGroup(int key) {
        real.startReplaceGroup(key);
        sync();
    }

    public final void W(int key) {
        startReplaceGroup(key);
    }

    public final void startReplaceableGroup(int key) {
        startReplaceGroup(key);
    }

    public final void startGroup(int key) {
        startReplaceGroup(key);
    }

    public final void endReplaceGroup() {
        real.endReplaceGroup();
        sync();
    }

    /** Ends the current group: a node when isNode, else a replace group. */
    public final void end(boolean isNode) {
        if (isNode) {
            real.endNode();
        } else {
            real.endReplaceGroup();
        }
        sync();
    }

    public final void p(boolean isNode) {
        end(isNode);
    }

    public final void endGroup(boolean isNode) {
        end(isNode);
    }

    public final void endNode(boolean isNode) {
        end(isNode);
    }

    public final void endReplaceableGroup(boolean isNode) {
        end(isNode);
    }

    public final void endReplaceableGroup() {
        end(false);
    }

    public final void endNode() {
        end(true);
    }

    // ---- remembered slots ----

    /** The remembered value, SnapshotKeys.EMPTY_KEY when the slot is empty. */
    public final Object rememberedValue() {
        Object value = real.rememberedValue();
        sync();
        return value == androidx.compose.runtime.Composer.Companion.getEmpty() ? SnapshotKeys.EMPTY_KEY : value;
    }

    public final Object L() {
        return rememberedValue();
    }

    public final Object nextSlot() {
        return rememberedValue();
    }

    public final void updateRememberedValue(Object value) {
        real.updateRememberedValue(value == SnapshotKeys.EMPTY_KEY ? androidx.compose.runtime.Composer.Companion.getEmpty() : value);
    }

    public final void g0(Object value) {
        updateRememberedValue(value);
    }

    public final boolean changed(Object value) {
        return real.changed(unwrap(value));
    }

    public final boolean f(Object value) {
        return changed(value);
    }

    public final boolean changedInstance(Object value) {
        return real.changedInstance(unwrap(value));
    }

    public final boolean h(Object value) {
        return changedInstance(value);
    }

    public final boolean changed(int value) {
        return real.changed(value);
    }

    public final boolean d(int value) {
        return real.changed(value);
    }

    public final boolean changed(long value) {
        return real.changed(value);
    }

    public final boolean e(long value) {
        return real.changed(value);
    }

    public final boolean changed(float value) {
        return real.changed(value);
    }

    public final boolean c(float value) {
        return real.changed(value);
    }

    public final boolean changed(boolean value) {
        return real.changed(value);
    }

    public final boolean changed(double value) {
        return real.changed(value);
    }

    // ---- composition locals ----

    /** Reads a composition local: a LocalKey (converts the real value) or a real CompositionLocal. */
    @SuppressWarnings("unchecked")
    public final Object consume(Object local) {
        if (local instanceof LocalKey) {
            return ((LocalKey) local).read(this);
        }
        return real.consume((CompositionLocal<Object>) local);
    }

    public final Object j(Object local) {
        return consume(local);
    }

    public final LocalMap currentCompositionLocalMap() {
        return new LocalMap(real.getCurrentCompositionLocalMap());
    }

    public final LocalMap l() {
        return currentCompositionLocalMap();
    }

    public final LocalMap getCompositionLocalMap() {
        return currentCompositionLocalMap();
    }

    public final LocalMap currentLocals() {
        return currentCompositionLocalMap();
    }

    public final int compoundKeyHash() {
        return real.getCompoundKeyHash();
    }

    // ---- nodes ----

    public final void startNode() {
        real.startNode();
        sync();
    }

    public final void Z() {
        startNode();
    }

    public final void startReusableNode() {
        real.startReusableNode();
        sync();
    }

    /** Creates the node from a factory: a NodeFactory or a kotlin Function0. */
    @SuppressWarnings("unchecked")
    public final void createNode(Object factory) {
        real.createNode((Function0<Object>) unwrap(factory));
    }

    public final void k(Object factory) {
        createNode(factory);
    }

    public final void useNode() {
        real.useNode();
    }

    public final void j0() {
        useNode();
    }

    public final void reuseNode() {
        useNode();
    }

    /** Applies a setter (kotlin Function2 of node and value) to the current node. */
    @SuppressWarnings("unchecked")
    public final void apply(Object value, Object setter) {
        real.apply(unwrap(value), (kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit>) unwrap(setter));
    }

    /** Updater.set: stores and applies value when inserting or when it differs from the slot. */
    public final void set(Object setter, Object value) {
        Object realValue = unwrap(value);
        if (real.getInserting() || !java.util.Objects.equals(real.rememberedValue(), realValue)) {
            real.updateRememberedValue(realValue);
            apply(realValue, setter);
        }
    }

    // ---- effects ----

    /** LaunchedEffect(key) { block }: block is any app suspend block (scope, continuation), run through CORO's bridge. */
    public final void launchedEffect(Object key, Object block) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(unwrap(key), CoroutineBridge.block(block), real, 0);
    }

    /**
     * DisposableEffect(key) { effect }: effect is a (scope) -> result lambda; its scope arrives as an
     * i20 and its result must be a real DisposableEffectResult (DisposeLambda is one).
     */
    public final void disposableEffect(Object key, Object effect) {
        androidx.compose.runtime.EffectsKt.DisposableEffect(unwrap(key), scope ->
                (androidx.compose.runtime.DisposableEffectResult) invokeLambda(effect, new i20(scope)), real, 0);
    }

    // ---- bridging ----

    /** The real object behind one of the joined wrapper types; anything else as it is. */
    public static Object unwrap(Object value) {
        if (value instanceof r71) {
            return ((r71) value).real;
        }
        if (value instanceof pm1) {
            return ((pm1) value).real;
        }
        if (value instanceof ComposeNodeFactory) {
            return ((ComposeNodeFactory) value).real;
        }
        if (value instanceof SnapshotPolicy) {
            return ((SnapshotPolicy) value).real;
        }
        if (value instanceof MeasurePolicy) {
            return ((MeasurePolicy) value).real();
        }
        if (value instanceof xe0) {
            return ((xe0) value).real;
        }
        if (value instanceof ObservableState) {
            return ((ObservableState) value).real;
        }
        if (value instanceof b51) {
            return ((b51) value).real;
        }
        if (value instanceof CornerShape) {
            return ((CornerShape) value).real;
        }
        if (value instanceof ContentPadding) {
            return ((ContentPadding) value).real;
        }
        if (value instanceof Density) {
            return ((Density) value).real;
        }
        if (value instanceof z11) {
            return ((z11) value).real;
        }
        if (value instanceof mx1) {
            return ((mx1) value).real;
        }
        if (value instanceof LocalKey) {
            return ((LocalKey) value).real;
        }
        if (value instanceof LocalValue) {
            return ((LocalValue) value).real;
        }
        if (value instanceof Arrangement) {
            return ((Arrangement) value).real;
        }
        if (value instanceof HorizontalAlignment) {
            return ((HorizontalAlignment) value).real;
        }
        if (value instanceof jg) {
            return ((jg) value).real;
        }
        if (value instanceof ComposableAdapter) {
            return ((ComposableAdapter) value).real;
        }
        return value;
    }

    /**
     * A decompiled (composer, changed) lambda as a real composable lambda (a real
     * ComposableLambda, restartable on its own); invoked with a real or one of our composers.
     */
    public static ComposableAdapter content(int key, Object lambda) {
        return new ComposableAdapter(key, lambda);
    }

    /**
     * A (scope, composer, changed) lambda as a real composable lambda of arity 3 (content of Row,
     * Column, Box, Button ...); the scope reaches the lambda as a ComposeScope.
     */
    public static ComposableAdapter content3(Object lambda) {
        if (lambda == null || lambda instanceof ComposableAdapter && ((ComposableAdapter) lambda).arity == 3) {
            return (ComposableAdapter) lambda;
        }
        return new ComposableAdapter(lambda.getClass().getName().hashCode(), lambda, 3);
    }

    /** A lambda as a ComposableAdapter of arity 2 (an adapter as it is). */
    public static ComposableAdapter content(Object lambda) {
        if (lambda == null || lambda instanceof ComposableAdapter) {
            return (ComposableAdapter) lambda;
        }
        return new ComposableAdapter(lambda.getClass().getName().hashCode(), lambda);
    }

    @SuppressWarnings("unchecked")
    /** Calls a decompiled lambda of any arity whose last two arguments are (composer, changed). */
    public static Object invokeLambda(Object lambda, Object... args) {
        if (lambda instanceof androidx.compose.runtime.internal.ComposableLambda) {
            // A real composable lambda takes the real composer.
            for (int i = 0; i < args.length; i++) {
                if (args[i] instanceof xe0) {
                    args[i] = ((xe0) args[i]).real;
                }
            }
        }
        if (args.length == 0 && lambda instanceof kotlin.jvm.functions.Function0) {
            return ((kotlin.jvm.functions.Function0<Object>) lambda).invoke();
        }
        if (args.length == 1 && lambda instanceof kotlin.jvm.functions.Function1) {
            return ((kotlin.jvm.functions.Function1<Object, Object>) lambda).invoke(args[0]);
        }
        if (args.length == 2 && lambda instanceof fe0) {
            return ((fe0) lambda).f(args[0], args[1]);
        }
        if (args.length == 2 && lambda instanceof kotlin.jvm.functions.Function2) {
            return ((kotlin.jvm.functions.Function2<Object, Object, Object>) lambda).invoke(args[0], args[1]);
        }
        if (args.length == 3 && lambda instanceof kotlin.jvm.functions.Function3) {
            return ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) lambda).invoke(args[0], args[1], args[2]);
        }
        if (args.length == 4 && lambda instanceof kotlin.jvm.functions.Function4) {
            return ((kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) lambda).invoke(args[0], args[1], args[2], args[3]);
        }
        Class<?>[] types = new Class<?>[args.length];
        java.util.Arrays.fill(types, Object.class);
        try {
            Method invoke = lambda.getClass().getMethod("invoke", types);
            invoke.setAccessible(true);
            return invoke.invoke(lambda, args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("not a composable lambda of arity " + args.length + ": " + lambda, e);
        }
    }
}
