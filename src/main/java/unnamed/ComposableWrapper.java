/*
 * Runs a stored lambda, block, inside a restart group keyed by key, with paths for zero, one or
 * two leading values before the composer and flags. Each path records the current scope, ORs
 * change bits into the flags, checks the block's arity and calls it. When ending the group yields
 * a scope, the path stores an update block built from this wrapper and the same arguments. When
 * tracked, recordReadScope keeps the latest scope in lastScope and other live scopes with
 * different anchors in pendingScopes.
 */
package unnamed;

import java.util.ArrayList;

public final class ComposableWrapper implements Function2, ThreeArgFunction, FourArgFunction, FiveArgFunction, SixArgFunction, SevenArgFunction, EightArgFunction, NineArgFunction, TenArgFunction, ElevenArgFunction, TwelveArgFunction, ThirteenArgFunction, FourteenArgFunction, ScopedElement, SnapshotOptions, SixteenArgFunction, SeventeenArgFunction, EighteenArgFunction, NineteenArgFunction, TwentyArgFunction {
    public final int key;
    public final boolean tracked;
    public Object block;
    public RecomposeScope lastScope;
    public ArrayList pendingScopes;

    public ComposableWrapper(int key, Object block, boolean tracked) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // The generic three-argument invoke unboxes its arguments as value, composer and int flags
        // for the one-value path.
        return invokeWithValue(p0, (Composer) p1, ((Number) p2).intValue());
    }

    public final Object invokeComposable(Composer composer, int i) {
        composer.startRestartGroup(this.key);
        recordReadScope(composer);
        // slotBits is asked with 2 when the composer reports this wrapper changed and with 1
        // otherwise, and the result is ORed into the caller's flags.
        int i2 = i | (composer.changed(this) ? MiscHelpersKt.slotBits(2, 0) : MiscHelpersKt.slotBits(1, 0));
        Object obj = this.block;
        CardScaffold.ensureArity(2, obj);
        Object result = ((Function2) obj).invoke(composer, i2);
        RecomposeScope scope = composer.endRestartGroup();
        // When a scope comes back, its update block calls invoke(Composer, int) on this wrapper by
        // reference, so a restart reruns this zero-value path.
        if (scope != null) {
            scope.updateBlock = new FunctionReferenceLambda(2, this, ComposableWrapper.class, "invoke", "invoke(Landroidx/compose/runtime/Composer;I)Ljava/lang/Object;", 8, 0);
        }
        return result;
    }

    public final Object invokeWithValue(Object p0, Composer composer, int i) {
        composer.startRestartGroup(this.key);
        recordReadScope(composer);
        int i2 = (composer.changed(this) ? MiscHelpersKt.slotBits(2, 1) : MiscHelpersKt.slotBits(1, 1)) | i;
        Object obj = this.block;
        CardScaffold.ensureArity(3, obj);
        Object result = ((ThreeArgFunction) obj).invoke(p0, composer, i2);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The update block captures the caller's original flags i, not the widened i2, along
            // with the value.
            scope.updateBlock = new ActionLambda(i, 0, this, p0);
        }
        return result;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return invokeComposable((Composer) p0, ((Number) p1).intValue());
    }

    public final Object invokeWithTwoValues(Object p0, Object p1, Composer composer, int i) {
        composer.startRestartGroup(this.key);
        recordReadScope(composer);
        int i2 = (composer.changed(this) ? MiscHelpersKt.slotBits(2, 2) : MiscHelpersKt.slotBits(1, 2)) | i;
        Object obj = this.block;
        CardScaffold.ensureArity(4, obj);
        Object result = ((FourArgFunction) obj).invoke(p0, p1, composer, i2);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new MultiCaseFunction(this, p0, p1, i, 0);
        }
        return result;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        return invokeWithTwoValues(p0, p1, (Composer) p2, ((Number) p3).intValue());
    }

    public final void recordReadScope(Composer composer) {
        RecomposeScope scope;
        if (this.tracked && (scope = composer.currentScope()) != null) {
            scope.flags |= 1;
            // The flag above is the wrapper's own; the real scope is marked used too, or the
            // runtime drops a scope that read no state and the update below could not reach it.
            composer.real.recordUsed(scope.real);
            RecomposeScope recomposeScope = this.lastScope;
            // The current scope replaces lastScope when that is null, no longer valid, the same
            // scope, or shares its anchor; otherwise it is another reader and goes to the pending
            // list, which is created on first need.
            if (recomposeScope == null || !recomposeScope.isValid() || recomposeScope == scope || Equality.areEqual(recomposeScope.anchor, scope.anchor)) {
                this.lastScope = scope;
                return;
            }
            ArrayList pending = this.pendingScopes;
            if (pending == null) {
                ArrayList created = new ArrayList();
                this.pendingScopes = created;
                created.add(scope);
                return;
            }
            int size = pending.size();
            int i = 0;
            // The scan reuses the first slot holding null, an invalid scope, the same scope or one
            // with an equal anchor, and appends only if none matches; for example, with pending
            // [A, B] where B is invalid, scope C overwrites B and the size stays 2.
            while (true) {
                if (i >= size) {
                    pending.add(scope);
                    return;
                }
                RecomposeScope recomposeScope2 = (RecomposeScope) pending.get(i);
                if (recomposeScope2 == null || !recomposeScope2.isValid() || recomposeScope2 == scope || Equality.areEqual(recomposeScope2.anchor, scope.anchor)) {
                    break;
                }
                i++;
            }
            pending.set(i, scope);
        }
    }
}
