package unnamed;

/**
 * The companion object of a class (PairingCodeFormatter.codeFormat, ConnectionCode.pattern,
 * x61.b): the decompiled code reads it before a static call, as Kotlin compiles companion calls.
 */
public final class bu1 {
    public final String owner;

    public bu1(String owner) {
        this.owner = owner;
    }

    @Override
    public String toString() {
        return owner + ".Companion";
    }
}
