package unnamed;

/**
 * The serializer object that SerializerHolder.serializer() hands out, under its obfuscated name.
 * No file names the type it serializes, so the holder keeps the one member read, a, and whoever
 * owns that serializer puts it there.
 */
public abstract class ct1 {
    public static lw0 a;

    private ct1() {
    }
}
