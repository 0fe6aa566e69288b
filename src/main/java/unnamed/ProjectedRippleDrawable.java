/*
 * Builds a RippleDrawable with an opaque black ripple color. Bounded instances get an opaque white
 * ColorDrawable mask that keeps the ripple inside the bounds. Unbounded instances get no mask.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;

// Unbounded ripples report themselves as projected only while their dirty bounds are computed.
public final class ProjectedRippleDrawable extends RippleDrawable {
    public final boolean bounded;
    public boolean projected;
    public Integer pendingId;
    public ColorSpace2 projectionSource;

    public ProjectedRippleDrawable(boolean bounded) {
        super(ColorStateList.valueOf(-16777216), null, bounded ? new ColorDrawable(-1) : null);
        this.bounded = bounded;
    }

    @Override
    public final Rect getDirtyBounds() {
        if (!this.bounded) {
            this.projected = true;
        }
        Rect bounds = super.getDirtyBounds();
        // The flag is cleared after the superclass call, so isProjected returns false at every
        // other time.
        this.projected = false;
        return bounds;
    }

    @Override
    public final boolean isProjected() {
        return this.projected;
    }
}
