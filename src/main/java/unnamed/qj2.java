package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

/** material3's LocalTypography under its obfuscated name; read values are oj2 wrappers. */
public abstract class qj2 {
    public static final z92 a = new z92(TypographyKt.getLocalTypography(), value -> new oj2((Typography) value));
}
