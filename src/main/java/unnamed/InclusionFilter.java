/*
 * Adapts a two-argument lambda to the platform text-inclusion callback, unboxing its Boolean
 * result to decide whether a segment's bounds lie inside a line.
 */
package unnamed;

import android.graphics.RectF;
import android.text.Layout;

public final class InclusionFilter implements Layout.TextInclusionStrategy {
    public final SwitchingLambda filter;

    public InclusionFilter(SwitchingLambda switchingLambda) {
        this.filter = switchingLambda;
    }

    @Override
    public final boolean isSegmentInside(RectF lineBounds, RectF segmentBounds) {
        return ((Boolean) this.filter.invoke(lineBounds, segmentBounds)).booleanValue();
    }
}
