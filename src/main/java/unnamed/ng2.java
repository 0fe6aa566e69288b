/*
 * Wraps a Compose TextStyle and bases equals and hashCode on the wrapped style, so two wrappers of
 * equal styles count as equal.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

/** A text style (the real androidx.compose.ui.text.TextStyle). */
public class ng2 {
    public final TextStyle real;

    public ng2(TextStyle real) {
        this.real = real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ng2 && real.equals(((ng2) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
