/*
 * Layout modifier that measures its single child against copied constraints and reports the
 * child's width with a height capped at the incoming max. Positioning is left to a PlacementAction
 * built from the measure scope, this modifier, the placeable and that height. Equality and hashing
 * cover all four fields, and scrollerPosition is compared by identity.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

public final class VerticalScrollLayoutModifier implements MeasuringModifier {
    public final ScrollerPosition scrollerPosition;
    public final int cursorOffset;
    public final TransformedTextPair transformedText;
    public final ConditionSupplier textLayoutResultProvider;

    public VerticalScrollLayoutModifier(ScrollerPosition scrollerPosition, int cursorOffset, TransformedTextPair transformedText, ConditionSupplier textLayoutResultProvider) {
        this.scrollerPosition = scrollerPosition;
        this.cursorOffset = cursorOffset;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = textLayoutResultProvider;
    }

    @Override
    public final DisplayDimensions measure(final MeasureScope measureScope, final IntrinsicMeasurable intrinsicMeasurable, final long n) {
        // The child is measured against a copy of n that carries Integer.MAX_VALUE as one bound,
        // not against n itself.
        final Placeable e = intrinsicMeasurable.measure(Constraints.copy(n, 0, 0, 0, Integer.MAX_VALUE, 7));
        // The height is capped, e.g. a 900-pixel child under a 300-pixel max lays out 300 high,
        // while a 200-pixel child stays 200.
        final int min = Math.min(e.getHeight(), Constraints.maxHeight(n));
        final int f = e.getWidth();
        return measureScope.layout(f, min, Defaults3.NO_LINES, new PlacementAction(measureScope, this, e, min, 2));
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VerticalScrollLayoutModifier)) {
            return false;
        }
        // scrollerPosition is compared by reference, so two distinct position objects make the
        // modifiers unequal even if their contents match.
        if (this.scrollerPosition != ((VerticalScrollLayoutModifier) o).scrollerPosition) {
            return false;
        }
        if (this.cursorOffset != ((VerticalScrollLayoutModifier) o).cursorOffset) {
            return false;
        }
        if (!this.transformedText.equals(((VerticalScrollLayoutModifier) o).transformedText)) {
            return false;
        }
        if (!NullSafeEquals.equal(this.textLayoutResultProvider, ((VerticalScrollLayoutModifier) o).textLayoutResultProvider)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode is called on every object field, so scrollerPosition, transformedText and
        // textLayoutResultProvider must be non-null here.
        return (RenderUtils.combineHash(this.cursorOffset, this.scrollerPosition.hashCode() * 31, 31) + this.transformedText.hashCode()) * 31 + this.textLayoutResultProvider.hashCode();
    }

    @Override
    public final String toString() {
        return "VerticalScrollLayoutModifier(scrollerPosition=" + this.scrollerPosition + ", cursorOffset=" + this.cursorOffset + ", transformedText=" + this.transformedText + ", textLayoutResultProvider=" + this.textLayoutResultProvider + ')';
    }
}
