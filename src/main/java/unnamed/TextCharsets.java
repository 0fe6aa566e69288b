/*
 * One shared UTF-8 charset constant for encoding text.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Kotlin's Charsets.UTF_8. */
public abstract class TextCharsets {
    public static final Charset DEFAULT = StandardCharsets.UTF_8;
}
