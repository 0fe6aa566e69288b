/*
 * Immutable paragraph layout settings: alignment, direction, line height, indentation, line
 * breaking, hyphenation, motion and platform options. The constructor rejects a negative line
 * height. mergeWith hands another style's values to ParagraphStyles.copy, which builds the
 * combined style from this one. equals, hashCode and toString each take every setting into
 * account.
 */
package unnamed;

import androidx.compose.ui.text.style.LineHeightStyle;
import androidx.compose.ui.text.style.TextIndent;
import androidx.compose.ui.text.style.TextMotion;
import androidx.compose.ui.unit.TextUnitType;

public final class ParagraphStyleConfig implements StyleMarker {
    public final int textAlign;
    public final int textDirection;
    public final long lineHeight;
    public final TextIndent textIndent;
    public final ParagraphStyleSettings platformStyle;
    public final LineHeightStyle lineHeightStyle;
    public final int lineBreak;
    public final int hyphens;
    public final TextMotion textMotion;

    public ParagraphStyleConfig(int textAlign, int textDirection, long lineHeight, TextIndent textIndent, ParagraphStyleSettings paragraphStyleSettings, LineHeightStyle lineHeightStyle, int lineBreak, int hyphens, TextMotion textMotion) {
        this.textAlign = textAlign;
        this.textDirection = textDirection;
        this.lineHeight = lineHeight;
        this.textIndent = textIndent;
        this.platformStyle = paragraphStyleSettings;
        this.lineHeightStyle = lineHeightStyle;
        this.lineBreak = lineBreak;
        this.hyphens = hyphens;
        this.textMotion = textMotion;
        // An unspecified line height is accepted. Otherwise the float value must be at least 0:
        // for example, 0 passes, while -1 or NaN reaches TextPreconditions.fail with the value in
        // the message. The fields are assigned before this check runs.
        if (!(TextUnit.equalsRaw(lineHeight, TextUnit.Unspecified) || TextUnit.floatValue(lineHeight) >= 0.0f)) {
            TextPreconditions.fail("lineHeight can't be negative (" + TextUnit.floatValue(lineHeight) + ")");
        }
    }

    public final ParagraphStyleConfig mergeWith(ParagraphStyleConfig paragraphStyleConfig) {
        // A null argument returns this unchanged. Otherwise all nine of the argument's values are
        // passed to ParagraphStyles.copy together with this.
        return paragraphStyleConfig == null ? this : ParagraphStyles.copy(this, paragraphStyleConfig.textAlign, paragraphStyleConfig.textDirection, paragraphStyleConfig.lineHeight, paragraphStyleConfig.textIndent, paragraphStyleConfig.platformStyle, paragraphStyleConfig.lineHeightStyle, paragraphStyleConfig.lineBreak, paragraphStyleConfig.hyphens, paragraphStyleConfig.textMotion);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParagraphStyleConfig)) {
            return false;
        }
        ParagraphStyleConfig that = (ParagraphStyleConfig) other;
        // Line height is compared through equalsRaw on its packed long rather than as a float.
        // Object-typed settings use null-safe equality, so two nulls match.
        if (this.textAlign == that.textAlign && this.textDirection == that.textDirection && TextUnit.equalsRaw(this.lineHeight, that.lineHeight) && NullSafeEquals.equal(this.textIndent, that.textIndent) && NullSafeEquals.equal(this.platformStyle, that.platformStyle) && NullSafeEquals.equal(this.lineHeightStyle, that.lineHeightStyle) && this.lineBreak == that.lineBreak && this.hyphens == that.hyphens && NullSafeEquals.equal(this.textMotion, that.textMotion)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain in the same field order that equals compares; null object fields
        // add 0.
        int alignHash = Integer.hashCode(this.textAlign) * 31;
        int directionHash = CommonUtils.hashInt(this.textDirection, alignHash, 31);
        TextUnitType[] unitTypes = TextUnit.types;
        int lineHeightHash = FloatMath.hash(this.lineHeight, directionHash, 31);
        int indentHash = (lineHeightHash + (this.textIndent != null ? this.textIndent.hashCode() : 0)) * 31;
        int platformHash = (indentHash + (this.platformStyle != null ? this.platformStyle.hashCode() : 0)) * 31;
        int lineHeightStyleHash = (platformHash + (this.lineHeightStyle != null ? this.lineHeightStyle.hashCode() : 0)) * 31;
        int lineBreakHash = CommonUtils.hashInt(this.lineBreak, lineHeightStyleHash, 31);
        int hyphensHash = CommonUtils.hashInt(this.hyphens, lineBreakHash, 31);
        return hyphensHash + (this.textMotion != null ? this.textMotion.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Int-coded settings are shown through their asString helpers and line height through
        // TextUnit.toStringOf, not as raw numbers.
        return "ParagraphStyle(textAlign=" + TextAlign.asString(this.textAlign) + ", textDirection=" + TextDirection.asString(this.textDirection) + ", lineHeight=" + TextUnit.toStringOf(this.lineHeight) + ", textIndent=" + this.textIndent + ", platformStyle=" + this.platformStyle + ", lineHeightStyle=" + this.lineHeightStyle + ", lineBreak=" + LineBreak.asString(this.lineBreak) + ", hyphens=" + Hyphens.asString(this.hyphens) + ", textMotion=" + this.textMotion + ")";
    }
}
