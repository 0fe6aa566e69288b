package unnamed;

public final class ul1 extends vl1 {
    @Override
    public String toString() {
        return "RelativeVerticalTo(dy=-2.0)";
    }

    @Override
    public int hashCode() {
        return Float.hashCode(-2.0f);
    }

    @Override
    public boolean equals(Object object) {
        // Every ul1 carries the same fixed dy of -2.0, so any two instances are equal.
        return this == object || ((object instanceof ul1) && Float.compare(-2.0f, -2.0f) == 0);
    }
}
