package unnamed;

import androidx.compose.ui.layout.Placeable;

/** A measured child (the real Placeable) with its width in f and its height in g. */
public final class hn1 {
    public final Placeable real;
    public final int f;
    public final int g;

    public hn1(Placeable real) {
        this.real = real;
        this.f = real.getWidth();
        this.g = real.getHeight();
    }
}
