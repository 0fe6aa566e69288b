/*
 * Turns an insets source into density-independent padding. Each side is measured in pixels through
 * the insets object with the stored density, then divided by getDensity. Left and right take the
 * layout direction; top and bottom do not. Two instances are equal only when both their insets and
 * their density are equal.
 */
package unnamed;

public final class InsetsPaddingValues implements ContentLayout {
    public final ResponseFrameSink insets;
    public final Density density;

    public InsetsPaddingValues(ResponseFrameSink responseFrameSink, Density scaleContext) {
        this.insets = responseFrameSink;
        this.density = scaleContext;
    }

    @Override // unnamed.ContentLayout
    public final float calculateLeftPadding(LayoutDirection layoutDir) {
        // Left comes from measureSecond and right from measureFirst. For example, 48 px at density
        // 3.0 gives 16.
        return (this.insets.measureSecond(this.density, layoutDir)) / this.density.getDensity();
    }

    @Override // unnamed.ContentLayout
    public final float calculateRightPadding(LayoutDirection layoutDir) {
        // Right uses measureFirst, the mirror of the left side above.
        return (this.insets.measureFirst(this.density, layoutDir)) / this.density.getDensity();
    }

    @Override // unnamed.ContentLayout
    public final float calculateTopPadding() {
        return (this.insets.readFirst(this.density)) / this.density.getDensity();
    }

    @Override // unnamed.ContentLayout
    public final float calculateBottomPadding() {
        return (this.insets.readSecond(this.density)) / this.density.getDensity();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof InsetsPaddingValues) {
            InsetsPaddingValues insetsPaddingValues = (InsetsPaddingValues) obj;
            ResponseFrameSink responseFrameSink = insetsPaddingValues.insets;
            return NullSafeEquals.areEqual(this.insets, responseFrameSink) && NullSafeEquals.areEqual(this.density, insetsPaddingValues.density);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination: insets hash times 31, plus the density hash.
        return this.density.hashCode() + (this.insets.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "InsetsPaddingValues(insets=" + this.insets + ", density=" + this.density + ")";
    }
}
