package unnamed;

/** A marker value of the channel code (kotlinx's internal Symbol): compared by identity, shown by name. */
public final class MarkerSymbol {
    public final String name;

    public MarkerSymbol(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "<" + name + ">";
    }
}
