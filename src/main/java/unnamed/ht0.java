package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Holder the build tool merged: the column/row arrangements (Arrangement.Top, SpaceBetween) and
 * material3's buttons in shrunk forms. Each button call passes onClick, modifier, then values the
 * $default mask marks as defaults (enabled, shape, colors, elevation, border ...), and the content
 * last; $changed/$default keep Button's numbering (10 parameters, content = 9).
 */
public abstract class ht0 {
    public static final VerticalArrangement d = new VerticalArrangement(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop());
    public static final ua1 f = new ua1(androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceBetween());

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, content). */
    public static final void j(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object content, xe0 composer, int changed, int defaults) {
        button(0, onClick, modifier, enabled, content, composer, changed, defaults);
    }

    /** OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content). */
    public static final void a(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object content, xe0 composer, int changed, int defaults) {
        button(1, onClick, modifier, enabled, content, composer, changed, defaults);
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, content). */
    public static final void n(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object content, xe0 composer, int changed, int defaults) {
        button(2, onClick, modifier, enabled, content, composer, changed, defaults);
    }

    /** The given onClick, modifier (bit 1) and enabled (bit 2) are handed on; the rest take material3's defaults. */
    @SuppressWarnings("unchecked")
    private static void button(int kind, Object onClick, Object modifier, boolean enabled, Object content, xe0 composer,
            int changed, int defaults) {
        int mask = (defaults & 0b110) | 0b1_1111_1000;
        if (modifier == null) {
            mask |= 0b10;
        }
        Modifier realModifier = Modifier2.real(modifier);
        boolean isEnabled = (defaults & 0b100) != 0 || enabled;
        Function0<kotlin.Unit> click = (Function0<kotlin.Unit>) onClick;
        Function3<Object, Object, Object, Object> body = (Function3<Object, Object, Object, Object>) (Object) xe0.content3(content);
        int changedBits = changed & 1 | (changed & (0b111 << 28));
        switch (kind) {
            case 0:
                ButtonKt.Button(click, realModifier, isEnabled, null, null, null, null, null, null, (Function3) body, composer.real, changedBits, mask);
                break;
            case 1:
                ButtonKt.OutlinedButton(click, realModifier, isEnabled, null, null, null, null, null, null, (Function3) body, composer.real, changedBits, mask);
                break;
            default:
                ButtonKt.TextButton(click, realModifier, isEnabled, null, null, null, null, null, null, (Function3) body, composer.real, changedBits, mask);
                break;
        }
    }
}
