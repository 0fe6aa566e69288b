package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

/**
 * The composition locals in effect at a point of the composition (the real CompositionLocalMap),
 * as composer.l() returns it to be set on a layout node. Root of pm1 <- CompositionLocalValues <-
 * LocalMap (the instance).
 */
public abstract class pm1 {
    public final CompositionLocalMap real;

    pm1(CompositionLocalMap real) {
        this.real = real;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof pm1 && real.equals(((pm1) other).real);
    }

    @Override
    public final int hashCode() {
        return real.hashCode();
    }
}
