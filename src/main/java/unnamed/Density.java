package unnamed;

/** Screen density (the real androidx.compose.ui.unit.Density): converts dp to pixels. */
public final class Density {
    public final androidx.compose.ui.unit.Density real;

    public Density(androidx.compose.ui.unit.Density real) {
        this.real = real;
    }

    /** dp.toPx(): dp * density. */
    public float w(float dp) {
        return dp * real.getDensity();
    }

    public float toPx(float dp) {
        return w(dp);
    }

    public float getDensity() {
        return real.getDensity();
    }

    public float getFontScale() {
        return real.getFontScale();
    }
}
