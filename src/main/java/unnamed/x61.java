package unnamed;

/**
 * OkHttp's MediaType under its obfuscated name: the real okhttp3.MediaType that
 * MeasureHelper.C parses; b is its companion.
 */
public final class x61 {
    public static final bu1 b = new bu1("x61");

    public final okhttp3.MediaType real;

    public x61(okhttp3.MediaType real) {
        this.real = real;
    }

    @Override
    public String toString() {
        return this.real.toString();
    }
}
