package unnamed;

/** Compose's ColorFilter under the decompiled name qg: wraps the served ColorFilter that drawing hands on. */
public final class qg {
    public final androidx.compose.ui.graphics.ColorFilter real;

    public qg(androidx.compose.ui.graphics.ColorFilter real) {
        this.real = real;
    }
}
