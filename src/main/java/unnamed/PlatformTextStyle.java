/*
 * Pair of optional span and paragraph style settings with null-safe value equality and hashing.
 */
package unnamed;

public final class PlatformTextStyle {
    public final SpanStyleSettings spanStyle;
    public final ParagraphStyleSettings paragraphStyle;

    public PlatformTextStyle(SpanStyleSettings spanStyleSettings, ParagraphStyleSettings paragraphStyleSettings) {
        this.spanStyle = spanStyleSettings;
        this.paragraphStyle = paragraphStyleSettings;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlatformTextStyle)) {
            return false;
        }
        PlatformTextStyle platformTextStyle = (PlatformTextStyle) other;
        // Both parts must match, each compared null-safely, so two styles whose parts are both
        // null are equal.
        if (!NullSafeEquals.areEqual(this.paragraphStyle, platformTextStyle.paragraphStyle) || !NullSafeEquals.areEqual(this.spanStyle, platformTextStyle.spanStyle)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        SpanStyleSettings spanStyleSettings = this.spanStyle;
        int i = 0;
        // A null part counts as 0. So a span hash of 5 with a null paragraph gives 155, and both
        // parts null give 0.
        int hashCode = (spanStyleSettings != null ? spanStyleSettings.hashCode() : 0) * 31;
        ParagraphStyleSettings paragraphStyleSettings = this.paragraphStyle;
        if (paragraphStyleSettings != null) {
            i = paragraphStyleSettings.hashCode();
        }
        return hashCode + i;
    }

    public final String toString() {
        return "PlatformTextStyle(spanStyle=" + this.spanStyle + ", paragraphSyle=" + this.paragraphStyle + ")";
    }
}
