package unnamed;

import androidx.compose.material3.Typography;

/**
 * material3's Typography under its obfuscated name: its fifteen styles in declaration order
 * (display L/M/S = a b c, headline = d e f, title = g h i, body = j k l, label = m n o).
 */
public final class oj2 {
    public final Typography real;
    public final ng2 a;
    public final ng2 b;
    public final ng2 c;
    public final ng2 d;
    public final ng2 e;
    public final ng2 f;
    public final ng2 g;
    public final ng2 h;
    public final ng2 i;
    public final ng2 j;
    public final ng2 k;
    public final ng2 l;
    public final ng2 m;
    public final ng2 n;
    public final ng2 o;

    public oj2(Typography real) {
        this.real = real;
        this.a = new ng2(real.getDisplayLarge());
        this.b = new ng2(real.getDisplayMedium());
        this.c = new ng2(real.getDisplaySmall());
        this.d = new ng2(real.getHeadlineLarge());
        this.e = new ng2(real.getHeadlineMedium());
        this.f = new ng2(real.getHeadlineSmall());
        this.g = new ng2(real.getTitleLarge());
        this.h = new ng2(real.getTitleMedium());
        this.i = new ng2(real.getTitleSmall());
        this.j = new ng2(real.getBodyLarge());
        this.k = new ng2(real.getBodyMedium());
        this.l = new ng2(real.getBodySmall());
        this.m = new ng2(real.getLabelLarge());
        this.n = new ng2(real.getLabelMedium());
        this.o = new ng2(real.getLabelSmall());
    }
}
