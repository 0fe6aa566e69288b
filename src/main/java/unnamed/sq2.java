package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The app's screen body under its obfuscated name: content (a (composer, changed) lambda) in a
 * column on modifier (the screen's fillMaxSize), after the optional header lambda.
 */
public abstract class sq2 {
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
