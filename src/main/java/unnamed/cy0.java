package unnamed;

/** Compose's LayoutModifierNode as the decompiled nodes implement it: measure (f) and the four intrinsic sizes. */
public interface cy0 {
    DisplayDimensions f(c61 measureScope, v51 measurable, long constraints);

    int y(n41 scope, v51 measurable, int size);

    int g(n41 scope, v51 measurable, int size);

    int m(n41 scope, v51 measurable, int size);

    int N(n41 scope, v51 measurable, int size);
}
