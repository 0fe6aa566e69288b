/*
 * Immutable option set whose only inputs are two booleans, each of which a mask bit can force to
 * true; every other field gets a fixed value in the constructor. equals and hashCode use the same
 * six fields and leave out locale.
 */
package unnamed;

public final class RenderOptions
{
    public final boolean useCrosslingual;

    public final boolean useArabicSupport;

    public final RenderMode renderMode;

    public final boolean shouldAllowShapeCaching;

    public final boolean strictMode;

    public final String locale;

    public final int hyphensMode;

    // Bits 1 and 2 of the mask force the matching flag to true.
    public RenderOptions(int mask, boolean useCrosslingual, boolean useArabicSupport)
    {
        // With mask 2 and both arguments false, useCrosslingual stays false while useArabicSupport
        // becomes true.
        boolean first = (mask & 1) != 0 ? true : useCrosslingual;
        boolean second = (mask & 2) != 0 ? true : useArabicSupport;
        this.useCrosslingual = first;
        this.useArabicSupport = second;
        this.renderMode = RenderMode.Inherit;
        this.shouldAllowShapeCaching = true;
        this.strictMode = true;
        this.locale = "";
        this.hyphensMode = 2;
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        if (!(other instanceof RenderOptions))
        {
            return false;
        }
        RenderOptions rhs = (RenderOptions) other;
        return this.useCrosslingual == rhs.useCrosslingual && this.useArabicSupport == rhs.useArabicSupport && this.renderMode == rhs.renderMode && this.shouldAllowShapeCaching == rhs.shouldAllowShapeCaching && this.strictMode == rhs.strictMode && this.hyphensMode == rhs.hyphensMode;
    }

    @Override
    public final int hashCode()
    {
        int iArrayCombine = HashCombiner.combine(Boolean.hashCode(this.useCrosslingual) * 31, 31, this.useArabicSupport);
        // Fields are folded in the same order equals compares them, so options that are equal give
        // equal hashes.
        return (HashCombiner.combine(HashCombiner.combine((this.renderMode.hashCode() + iArrayCombine) * 31, 31, this.shouldAllowShapeCaching), 31, this.strictMode) + this.hyphensMode) * 31;
    }
}
