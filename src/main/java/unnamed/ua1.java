package unnamed;

/** A horizontal arrangement under its obfuscated name (ht0.f = SpaceBetween); see Arrangement. */
public final class ua1 extends Arrangement {
    public ua1(Object real) {
        super(real);
    }
}
