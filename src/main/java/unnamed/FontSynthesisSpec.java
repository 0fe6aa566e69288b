package unnamed;

/** Font synthesis as Compose's FontSynthesis value: 0 none, 1 weight, 2 style, 0xffff all. */
public final class FontSynthesisSpec {
    public final int value;

    public FontSynthesisSpec(int value) {
        this.value = value;
    }
}
