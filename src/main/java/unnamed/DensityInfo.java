package unnamed;

/** The font family resolver a text is measured with (the real FontFamily.Resolver). */
public final class DensityInfo {
    public final androidx.compose.ui.text.font.FontFamily.Resolver real;

    public DensityInfo(androidx.compose.ui.text.font.FontFamily.Resolver real) {
        this.real = real;
    }
}
