package unnamed;

import androidx.compose.ui.graphics.Shape;

/** A shape (the real Compose Shape, e.g. RoundedCornerShape) as the app's constants hold it. */
public final class CornerShape {
    public final Shape real;

    public CornerShape(Shape real) {
        this.real = real;
    }

    /** RoundedCornerShape(radius.dp). */
    public static CornerShape rounded(float radius) {
        return new CornerShape(ux1.a(radius));
    }
}
