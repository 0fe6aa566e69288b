package unnamed;

/**
 * Compose's Modifier as the decompiled code holds it: wraps a real androidx.compose.ui.Modifier.
 * Root of r71 <- Modifier2 <- (DefaultModifier, SizeModifier, ModifierChain, en ...); instances are
 * always Modifier2 or below, so casts to either name succeed.
 */
public abstract class r71 {
    public final androidx.compose.ui.Modifier real;

    r71(androidx.compose.ui.Modifier real) {
        this.real = real;
    }

    /** Modifier.then: this modifier followed by other (a wrapper, a real Modifier or null). */
    public final Modifier2 d(Object other) {
        androidx.compose.ui.Modifier next = toReal(other);
        return next == null ? Modifier2.of(real) : Modifier2.of(real.then(next));
    }

    public final Modifier2 then(Object other) {
        return d(other);
    }

    static androidx.compose.ui.Modifier toReal(Object modifier) {
        if (modifier instanceof r71) {
            return ((r71) modifier).real;
        }
        return (androidx.compose.ui.Modifier) modifier;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof r71 && real.equals(((r71) other).real);
    }

    @Override
    public final int hashCode() {
        return real.hashCode();
    }

    @Override
    public final String toString() {
        return real.toString();
    }
}
