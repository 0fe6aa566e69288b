package unnamed;

/**
 * A merged keyframes { } block of the copied indicator code; g fills a builder. Kind 18 (the one it
 * builds) is the circular indicator's extra rotation: four quarter turns over 6000 ms, each moving
 * in the first 300 ms of its 1500 ms (easing ColorPalette.secondary), then resting.
 */
public final class KeyframesSpec {
    public final int kind;

    public KeyframesSpec(int kind) {
        this.kind = kind;
    }

    public void g(KeyframesBuilder builder) {
        builder.a = 6000;
        for (int quarter = 1; quarter <= 4; quarter++) {
            builder.a(90.0f * (quarter - 1), 1500 * (quarter - 1)).b = ColorPalette.secondary;
            builder.a(90.0f * quarter, 1500 * (quarter - 1) + 300);
        }
    }
}
