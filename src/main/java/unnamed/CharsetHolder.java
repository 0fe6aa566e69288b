package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Kotlin's Charsets.UTF_8 (the signed and MACed texts are UTF-8). */
public abstract class CharsetHolder {
    public static final Charset charset = StandardCharsets.UTF_8;
}
