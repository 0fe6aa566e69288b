package unnamed;

import androidx.compose.runtime.DisposableEffectScope;

/** The receiver of a DisposableEffect body (the real DisposableEffectScope) under its obfuscated name. */
public final class i20 {
    public final DisposableEffectScope real;

    public i20(DisposableEffectScope real) {
        this.real = real;
    }
}
