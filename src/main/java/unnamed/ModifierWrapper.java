/*
 * Base for layout modifiers that measure one child with a constraints value computed by the
 * subclass. f asks resolveOffset for that value and, when isScaled is true, first passes it with
 * the incoming constraints through wt.e. It then hands the value to the child's e method and
 * returns measureScope.b0 applied to the placeable's f and g fields and a DoubleSidedEdge wrapping
 * the placeable. The four intrinsic methods delegate straight to the child.
 */
package unnamed;

public abstract class ModifierWrapper extends q71 implements cy0 {
    public final int kind;

    public abstract long resolveOffset(v51 intrinsicMeasurable, long constraints);

    public abstract boolean isScaled();

    public ModifierWrapper(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public int y(n41 scope, v51 intrinsicMeasurable, int i) {
        // Both kind cases call the same child method, so kind never changes an intrinsic result.
        // The same holds for the other three intrinsic methods.
        switch (this.kind) {
            case 0:
                return intrinsicMeasurable.c0(i);
            default:
                return intrinsicMeasurable.c0(i);
        }
    }

    @Override
    public DisplayDimensions f(c61 measureScope, v51 intrinsicMeasurable, long constraints) {
        // isScaled decides whether the subclass's value is used as is or first combined with the
        // incoming constraints.
        long offset = resolveOffset(intrinsicMeasurable, constraints);
        if (isScaled()) {
            offset = wt.e(constraints, offset);
        }
        hn1 placeable = intrinsicMeasurable.e(offset);
        DoubleSidedEdge doubleSidedEdge = new DoubleSidedEdge(placeable, 6);
        return measureScope.b0(placeable.f, placeable.g, Defaults3.f, doubleSidedEdge);
    }

    @Override
    public int g(n41 scope, v51 intrinsicMeasurable, int i) {
        switch (this.kind) {
            case 0:
                return intrinsicMeasurable.Z(i);
            default:
                return intrinsicMeasurable.Z(i);
        }
    }

    @Override
    public int m(n41 scope, v51 intrinsicMeasurable, int i) {
        switch (this.kind) {
            case 0:
                return intrinsicMeasurable.f(i);
            default:
                return intrinsicMeasurable.f(i);
        }
    }

    @Override
    public int N(n41 scope, v51 intrinsicMeasurable, int i) {
        switch (this.kind) {
            case 0:
                return intrinsicMeasurable.V(i);
            default:
                return intrinsicMeasurable.V(i);
        }
    }
}
