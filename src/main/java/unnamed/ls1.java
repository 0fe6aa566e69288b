package unnamed;

/**
 * A restart scope as the decompiled composables see it after composer.r() (the real
 * ScopeUpdateScope plus the current RecomposeScope). The restart block is stored in d, block or
 * updateBlock (callers use each name); on recomposition the real runtime calls restarter(), which
 * invokes the stored block as (composer, changed). Root of ls1 <- RecomposeScope <- RestartScope.
 */
public class ls1 {
    public final androidx.compose.runtime.RecomposeScope real;
    public Object d;
    public Object block;
    public Object updateBlock;
    public int flags;
    /** Identity of the real scope; two wrappers of one scope share it. */
    public final Object anchor;

    ls1(androidx.compose.runtime.RecomposeScope real) {
        this.real = real;
        this.anchor = real instanceof androidx.compose.runtime.RecomposeScopeImpl
                ? ((androidx.compose.runtime.RecomposeScopeImpl) real).getAnchor() : real;
    }

    /** The stored restart block: d, block or updateBlock, whichever was set last is not known, so the first non-null. */
    public final Object restartBlock() {
        return d != null ? d : block != null ? block : updateBlock;
    }

    /** The function handed to the real ScopeUpdateScope: reruns the stored block with the recomposing composer. */
    final kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit> restarter() {
        return (composer, changed) -> {
            Object restart = restartBlock();
            if (restart != null) {
                xe0.invokeLambda(restart, xe0.of(composer), changed);
            }
            return kotlin.Unit.INSTANCE;
        };
    }

    public final boolean isValid() {
        return !(real instanceof androidx.compose.runtime.RecomposeScopeImpl)
                || ((androidx.compose.runtime.RecomposeScopeImpl) real).getValid();
    }

    public final void invalidate() {
        if (real != null) {
            real.invalidate();
        }
    }
}
