package unnamed;

/**
 * kotlinx.coroutines' ListClosed under its obfuscated name: the last node of a job's list, which
 * closes the list to nodes of the kinds in forbiddenBits.
 */
public final class d31 {
    public final int forbiddenBits;

    public d31(int forbiddenBits) {
        this.forbiddenBits = forbiddenBits;
    }
}
