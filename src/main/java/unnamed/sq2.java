package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The app's screen body under its obfuscated name: content (a (composer, changed) lambda) in a
 * column on modifier (the screen's fillMaxSize), after the optional header lambda.
 */
public abstract class sq2 {
    /**
     * The top bar's action (material3 IconButton with the qw0.b icon) in its shrunk form:
     * ($changed, onClick, composer, modifier, colors, interactionSource, enabled); the last four
     * are always their defaults at the call sites.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final void h(int changed, Object onClick, xe0 composer, Object modifier, Object colors, Object interactionSource,
            boolean enabled) {
        // $default: modifier, enabled, colors, interactionSource (bits 1-4).
        androidx.compose.material3.IconButtonKt.IconButton((kotlin.jvm.functions.Function0) onClick, Modifier2.real(modifier), true, null, null,
                (kotlin.jvm.functions.Function2) (Object) qw0.b, composer.real, 0, 0b11110);
    }

    public static final void b(r71 modifier, Object header, Object content, xe0 composer, int changed) {
        Composer real = composer.real;
        Object body = header == null ? content : (fe0) (c, ch) -> {
            xe0.invokeLambda(header, c, Integer.valueOf(0));
            xe0.invokeLambda(content, c, Integer.valueOf(0));
            return tk2.a;
        };
        gn0.column(Modifier2.real(modifier), body, real, 0x73713201);
    }
}
