package unnamed;

/** A button's elevations (material3 ButtonElevation), as a button's restart lambda hands them on. */
public final class ElevationSpec {
    public final androidx.compose.material3.ButtonElevation real;

    public ElevationSpec(androidx.compose.material3.ButtonElevation real) {
        this.real = real;
    }
}
