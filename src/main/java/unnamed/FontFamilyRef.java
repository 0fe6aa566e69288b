package unnamed;

/** A font family by system family name ("sans-serif", "serif", "monospace"); null name = default. */
public final class FontFamilyRef {
    public final String name;

    public FontFamilyRef(String name) {
        this.name = name;
    }
}
