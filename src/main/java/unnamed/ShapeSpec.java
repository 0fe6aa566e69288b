package unnamed;

import androidx.compose.ui.graphics.Shape;

/**
 * A shape by kind, in the (kind, arity) form of the merged lambdas (StateAction, VectorConverterFactory);
 * BorderedIconContent clips its panel with kind 3, the app's panel shape (PaddingUtils.DEFAULT_SHAPE,
 * 16 dp rounded corners). No other kind is known.
 */
public final class ShapeSpec {
    public final int kind;
    public final int arity;

    public ShapeSpec(int kind, int arity) {
        if (kind != 3) {
            throw new IllegalArgumentException("unknown shape kind " + kind);
        }
        this.kind = kind;
        this.arity = arity;
    }

    public Shape shape() {
        return PaddingUtils.DEFAULT_SHAPE.real;
    }
}
