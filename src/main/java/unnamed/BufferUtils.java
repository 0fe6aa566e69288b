package unnamed;

/** Room for one more byte in a ByteWriter. */
public abstract class BufferUtils {
    public static void ensureWritable(ByteWriter writer) {
        writer.reserve(writer.size + 1);
    }
}
