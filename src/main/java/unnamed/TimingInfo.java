package unnamed;

/** The screen density a text's line heights are measured at (the real androidx.compose.ui.unit.Density). */
public final class TimingInfo {
    public final androidx.compose.ui.unit.Density real;

    public TimingInfo(androidx.compose.ui.unit.Density real) {
        this.real = real;
    }
}
