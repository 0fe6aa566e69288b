/*
 * Merges optional paragraph attributes over a ParagraphStyleConfig. Each argument replaces the
 * style's value only when it is specified: not the UNSPECIFIED constant, not null, or for
 * lineHeight a TextUnit whose float value is not NaN.
 */
package unnamed;

import androidx.compose.ui.text.style.LineHeightStyle;
import androidx.compose.ui.text.style.TextIndent;
import androidx.compose.ui.text.style.TextMotion;

/** ParagraphStyle.merge's copy: each given value that is specified replaces the style's own. */
public abstract class ParagraphStyles {
    public static ParagraphStyleConfig copy(ParagraphStyleConfig style, int textAlign, int textDirection, long lineHeight,
            TextIndent textIndent, ParagraphStyleSettings platformStyle, LineHeightStyle lineHeightStyle, int lineBreak,
            int hyphens, TextMotion textMotion) {
        // First decides whether any specified value differs from the style's own. A specified
        // value equal to the current one does not count, so passing textAlign equal to
        // style.textAlign with everything else unspecified changes nothing.
        boolean changed = (textAlign != TextAlign.UNSPECIFIED && textAlign != style.textAlign)
                || (textDirection != TextDirection.UNSPECIFIED && textDirection != style.textDirection)
                || (!Float.isNaN(TextUnit.floatValue(lineHeight)) && lineHeight != style.lineHeight)
                || (textIndent != null && !textIndent.equals(style.textIndent))
                || (platformStyle != null && !platformStyle.equals(style.platformStyle))
                || (lineHeightStyle != null && !lineHeightStyle.equals(style.lineHeightStyle))
                || (lineBreak != LineBreak.UNSPECIFIED && lineBreak != style.lineBreak)
                || (hyphens != Hyphens.UNSPECIFIED && hyphens != style.hyphens)
                || (textMotion != null && !textMotion.equals(style.textMotion));
        if (!changed) {
            // Returning the same instance avoids allocating a copy that would hold identical
            // values.
            return style;
        }
        // Each field falls back to the style's own value when unspecified. A lineHeight whose
        // float value is NaN keeps style.lineHeight even when another field caused the copy.
        return new ParagraphStyleConfig(
                textAlign != TextAlign.UNSPECIFIED ? textAlign : style.textAlign,
                textDirection != TextDirection.UNSPECIFIED ? textDirection : style.textDirection,
                Float.isNaN(TextUnit.floatValue(lineHeight)) ? style.lineHeight : lineHeight,
                textIndent != null ? textIndent : style.textIndent,
                platformStyle != null ? platformStyle : style.platformStyle,
                lineHeightStyle != null ? lineHeightStyle : style.lineHeightStyle,
                lineBreak != LineBreak.UNSPECIFIED ? lineBreak : style.lineBreak,
                hyphens != Hyphens.UNSPECIFIED ? hyphens : style.hyphens,
                textMotion != null ? textMotion : style.textMotion);
    }
}
