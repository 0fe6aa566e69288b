package unnamed;

/** Stand-in: kotlinx's internal Symbol, a marker value of the channel code, compared by identity and shown by name. */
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
