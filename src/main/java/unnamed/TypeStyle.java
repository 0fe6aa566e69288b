package unnamed;

import androidx.compose.ui.text.ParagraphStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.LineHeightStyle;

/** A text style under the name the default styles use; a wrapper of the real TextStyle like ng2. */
public final class TypeStyle extends ng2 {
    /** TextStyle.Default. */
    public static final TypeStyle DEFAULT = new TypeStyle(TextStyle.Companion.getDefault());

    public TypeStyle(TextStyle real) {
        super(real);
    }

    /**
     * TextStyle.copy: a set bit of mask keeps the style's own value for that parameter. Of the
     * given values, the line height style (bit 20) is the one applied here; it is the only one
     * the callers pass.
     */
    public static TypeStyle copy(TypeStyle style, long color, long fontSize, Object fontWeight, Object fontStyle,
            long letterSpacing, long lineHeight, StyleParams lineHeightStyle, int mask) {
        if ((mask & (1 << 20)) != 0 || lineHeightStyle == null) {
            return style;
        }
        try {
            // Kotlin's default-argument constructors are synthetic, so javac can't call them directly.
            LineHeightStyle real = LineHeightStyle.class.getConstructor(float.class, int.class,
                    kotlin.jvm.internal.DefaultConstructorMarker.class).newInstance(lineHeightStyle.alignment, lineHeightStyle.trim, null);
            // A paragraph style of only the line height style (mask bit 5 clear): merging it keeps
            // the style's other values.
            ParagraphStyle lineStyle = ParagraphStyle.class.getConstructor(int.class, int.class, long.class,
                    androidx.compose.ui.text.style.TextIndent.class, androidx.compose.ui.text.PlatformParagraphStyle.class,
                    LineHeightStyle.class, int.class, int.class, androidx.compose.ui.text.style.TextMotion.class, int.class,
                    kotlin.jvm.internal.DefaultConstructorMarker.class)
                    .newInstance(0, 0, 0L, null, null, real, 0, 0, null, 0x1FF & ~(1 << 5), null);
            return new TypeStyle(style.real.merge(lineStyle));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
