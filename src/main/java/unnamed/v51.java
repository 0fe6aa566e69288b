package unnamed;

/** Compose's Measurable as the decompiled layout nodes call it: its four intrinsic sizes and measure (e). */
public interface v51 {
    int c0(int size);

    int Z(int size);

    int f(int size);

    int V(int size);

    hn1 e(long constraints);
}
