/*
 * Wraps a Compose vertical alignment so that two wrappers are equal exactly when their wrapped
 * alignments are equal.
 */
package unnamed;

import androidx.compose.ui.Alignment;

/** A vertical alignment (the real Alignment.Vertical). */
public final class jg implements VerticalPlacement {
    public final Alignment.Vertical real;

    public jg(Alignment.Vertical real) {
        this.real = real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof jg && real.equals(((jg) other).real);
    }

    @Override
    public int hashCode() {
        // Uses the wrapped alignment's hash, so wrappers that equals calls equal also hash alike.
        return real.hashCode();
    }
}
