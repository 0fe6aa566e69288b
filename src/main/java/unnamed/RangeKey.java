package unnamed;

/**
 * A semantics property key (its name).
 */
public final class RangeKey {
    public final String name;

    public RangeKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "SemanticsPropertyKey: " + name;
    }
}
