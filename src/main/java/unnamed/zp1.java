package unnamed;

/** Room for one more element in a UByteArrayBuilder (kotlinx's ensureCapacity with its default). */
public abstract class zp1 {
    public static void c(UByteArrayBuilder builder) {
        builder.ensureCapacity(builder.position + 1);
    }
}
