package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

/**
 * A decompiled composable lambda (last two arguments: composer, changed) joined to a real
 * ComposableLambda of a fixed arity (2: content(), 3: Scope.content() ...): the real runtime calls
 * it (it restarts on its own, like a compiled composable lambda), and decompiled code can call it
 * with one of our composers. Made by xe0.content(...) and the rememberComposableLambda holders.
 * Kotlin checks a lambda's arity by the first FunctionN it implements, so the body handed to the
 * real lambda implements exactly one.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ComposableAdapter implements Function2, Function3, Function4, Function5, hq {
    public final int key;
    /** Number of arguments including composer and changed. */
    public final int arity;
    public final ComposableLambdaImpl real;
    private Object lambda;

    public ComposableAdapter(int key, Object lambda, int arity) {
        this.key = key;
        this.arity = arity;
        this.lambda = lambda;
        this.real = (ComposableLambdaImpl) ComposableLambdaKt.composableLambdaInstance(key, true, body(lambda, arity));
    }

    public ComposableAdapter(int key, Object lambda) {
        this(key, lambda, 2);
    }

    public Object lambda() {
        return lambda;
    }

    /** Replaces the body; the real lambda invalidates the scopes that called the old one. */
    public void update(Object newLambda) {
        if (newLambda != lambda) {
            lambda = newLambda;
            real.update(body(newLambda, arity));
        }
    }

    private static Object body(Object lambda, int arity) {
        switch (arity) {
            case 2:
                return (Function2) (composer, changed) -> xe0.invokeLambda(lambda, xe0.of(composer), changed);
            case 3:
                // A content lambda that takes no scope (composer, changed) is run without it.
                boolean scoped = lambda instanceof ComposableAdapter ? ((ComposableAdapter) lambda).arity == 3 : lambda instanceof Function3;
                if (!scoped && (lambda instanceof Function2 || lambda instanceof fe0)) {
                    return (Function3) (p1, composer, changed) -> xe0.invokeLambda(lambda, xe0.of(composer), changed);
                }
                return (Function3) (p1, composer, changed) -> xe0.invokeLambda(lambda, ComposeScope.wrap(p1), xe0.of(composer), changed);
            case 4:
                return (Function4) (p1, p2, composer, changed) -> xe0.invokeLambda(lambda, ComposeScope.wrap(p1), p2, xe0.of(composer), changed);
            default:
                return (Function5) (p1, p2, p3, composer, changed) -> xe0.invokeLambda(lambda, ComposeScope.wrap(p1), p2, p3, xe0.of(composer), changed);
        }
    }

    private static androidx.compose.runtime.Composer realComposer(Object composer) {
        return composer instanceof xe0 ? ((xe0) composer).real : (androidx.compose.runtime.Composer) composer;
    }

    private static int changed(Object changed) {
        return ((Number) changed).intValue();
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (arity != 2) {
            return xe0.invokeLambda(lambda, xe0.of(composer), changed);
        }
        return real.invoke(realComposer(composer), changed(changed));
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        if (arity != 3) {
            return xe0.invokeLambda(lambda, p1, xe0.of(composer), changed);
        }
        return real.invoke(xe0.unwrap(p1), realComposer(composer), changed(changed));
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        if (arity != 4) {
            return xe0.invokeLambda(lambda, p1, p2, xe0.of(composer), changed);
        }
        return real.invoke(xe0.unwrap(p1), xe0.unwrap(p2), realComposer(composer), changed(changed));
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object composer, Object changed) {
        if (arity != 5) {
            return xe0.invokeLambda(lambda, p1, p2, p3, xe0.of(composer), changed);
        }
        return real.invoke(xe0.unwrap(p1), xe0.unwrap(p2), xe0.unwrap(p3), realComposer(composer), changed(changed));
    }
}
