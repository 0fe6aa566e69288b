package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

/** The weight modifier element (LayoutWeightElement: weight, fill) of a row or column child. */
public final class zy0 extends Modifier2 {
    public final float weight;
    public final boolean fill;

    public zy0(float weight, boolean fill) {
        super(new LayoutWeightElement(weight, fill));
        this.weight = weight;
        this.fill = fill;
    }
}
