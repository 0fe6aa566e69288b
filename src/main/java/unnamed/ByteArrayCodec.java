/*
 * Adapts byte arrays to an element-by-element serializer. Decoding wraps an existing array in a
 * ByteWriter, then appends one decoded byte per write call. Encoding walks the array and emits
 * each byte as an indexed element. The shared ByteSerializer handles the single elements.
 */
package unnamed;

// Codec<byte[]>
public final class ByteArrayCodec extends AbstractSerializerAdapter {
    /**
     * Shared instance whose element serializer is ByteSerializer.INSTANCE. Its serializer is also
     * used as the descriptor when elements are encoded.
     */
    public static final ByteArrayCodec INSTANCE = new ByteArrayCodec(ByteSerializer.INSTANCE);

    @Override
    public final int size(Object obj) {
        byte[] array = (byte[]) obj;
        array.getClass();
        return array.length;
    }

    @Override
    public final void write(CompositeDecoder compositeDecoder, int index, Object obj) {
        ByteWriter builder = (ByteWriter) obj;
        builder.getClass();
        // The byte is decoded first. ensureWritable then makes room, and the post-increment stores
        // it at the old size. With size 3, the byte lands in buffer[3] and size becomes 4.
        byte value = compositeDecoder.decodeByteElement(serializer, index);
        BufferUtils.ensureWritable(builder);
        builder.buffer[builder.size++] = value;
    }

    @Override
    public final Object wrap(Object obj) {
        byte[] array = (byte[]) obj;
        array.getClass();
        ByteWriter builder = new ByteWriter();
        // The builder counts the array's contents as already written, so later write calls append
        // after the existing bytes.
        builder.buffer = array;
        builder.size = array.length;
        builder.reserve(10);
        return builder;
    }

    @Override
    public final Object newEmpty() {
        return new byte[0];
    }

    @Override
    public final void writeContents(SerialEncoder serialEncoder, Object obj, int n) {
        byte[] array = (byte[]) obj;
        serialEncoder.getClass();
        array.getClass();
        for (int i = 0; i < n; i++) {
            byte element = array[i];
            SerialDescriptor descriptor = this.serializer;
            descriptor.getClass();
            serialEncoder.beginElement(descriptor, i);
            serialEncoder.encodeByte(element);
        }
    }

    public ByteArrayCodec(KSerializer serializer) {
        super(serializer);
    }
}
