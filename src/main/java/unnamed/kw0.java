package unnamed;

/** Kotlin's KProperty of a delegated semantics property, as the semantics setters pass it: its name. */
public final class kw0 {
    public final String name;

    public kw0(String name) {
        this.name = name;
    }
}
