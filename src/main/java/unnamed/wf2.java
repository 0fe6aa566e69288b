package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function1;

/**
 * material3 Text under its obfuscated name, in the shrunk form the callers use: (text, modifier,
 * color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
 * minLines, style) + composer, $changed, $changed1, $default. The callers' $default numbers the
 * parameters of an 18-parameter Text (0 text, 1 modifier, 2 color, 3 autoSize, 4 fontSize, 5
 * fontStyle, 6 fontWeight, 7 fontFamily, 8 letterSpacing, 9 textDecoration, 10 textAlign, 11
 * lineHeight, 12 overflow, 13 softWrap, 14 maxLines, 15 minLines, 16 onTextLayout, 17 style): it is
 * renumbered for 1.7's 17-parameter Text (no autoSize). The parameters this form lacks take their
 * defaults. $changed bits are not renumbered: 0 ("compare") is handed on, which is always valid.
 */
public abstract class wf2 {
    private static final MethodHandle TEXT;

    static {
        try {
            TEXT = MethodHandles.publicLookup().findStatic(TextKt.class, "Text--4IGK_g",
                    MethodType.methodType(void.class, String.class, Modifier.class, long.class, long.class,
                            FontStyle.class, FontWeight.class, FontFamily.class, long.class, TextDecoration.class,
                            TextAlign.class, long.class, int.class, boolean.class, int.class, int.class,
                            Function1.class, TextStyle.class, Composer.class, int.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public static final void b(String text, Object modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
            Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
            xe0 composer, int changed, int changed1, int defaults) {
        int mask = (defaults & 0b111) | ((defaults >>> 4) << 3);
        mask |= 1 << 4 | 1 << 6 | 1 << 8 | 1 << 15;
        if (modifier == null) {
            mask |= 1 << 1;
        }
        if (style == null) {
            mask |= 1 << 16;
        }
        Object realStyle = style instanceof ng2 ? ((ng2) style).real : xe0.unwrap(style);
        try {
            TEXT.invokeExact(text, Modifier2.real(modifier), color, fontSize, (FontStyle) null, (FontWeight) xe0.unwrap(fontWeight),
                    (FontFamily) null, letterSpacing, (TextDecoration) null, (TextAlign) xe0.unwrap(textAlign), lineHeight,
                    overflow, softWrap, maxLines, minLines, (Function1) null, (TextStyle) realStyle, composer.real,
                    changed & 1, 0, mask);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
