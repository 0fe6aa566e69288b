package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

/** A child's weight in a row or column (LayoutWeightElement: weight, fill); applyTo adds it to a modifier. */
public final class BorderSpec {
    public final float weight;
    public final boolean fill;

    public BorderSpec(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    public Modifier2 applyTo(Object modifier) {
        return Modifier2.of(Modifier2.real(modifier).then(new LayoutWeightElement(weight, fill)));
    }
}
