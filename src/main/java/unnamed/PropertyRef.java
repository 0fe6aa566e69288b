package unnamed;

/** Kotlin's property reference of a delegated property ($$delegatedProperties entries): owner, name, signature. */
public final class PropertyRef {
    public final Class owner;
    public final String name;
    public final String signature;

    public PropertyRef(Class owner, String name, String signature) {
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }

    @Override
    public String toString() {
        return "property " + name;
    }
}
