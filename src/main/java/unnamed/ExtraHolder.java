package unnamed;

/**
 * The unused extra argument of a merged lambda's constructor (always null).
 */
public final class ExtraHolder {
    private ExtraHolder() {
    }
}
