/*
 * Array serializer for UByteArray built on bq1, with a shared instance c that uses the
 * unsigned-byte element serializer. Decoding appends each element to a UByteArrayBuilder, and
 * encoding writes the first size bytes one inline element at a time.
 */
package unnamed;

public final class wj2 extends bq1 {

    public static final wj2 c =
            new wj2(UByteSerializer.INSTANCE);

    public wj2(KSerializer elementSerializer) {
        super(elementSerializer);
    }

    @Override
    public final int h(Object array) {
        return ((UByteArray) array).storage.length;
    }

    @Override
    public final void j(CompositeDecoder decoder, int index, Object builder) {
        UByteArrayBuilder arrayBuilder = (UByteArrayBuilder) builder;
        arrayBuilder.getClass();
        byte elementValue = decoder.decodeInlineElement(this.b, index).decodeByte();
        zp1.c(arrayBuilder);
        arrayBuilder.buffer[arrayBuilder.position++] = elementValue;
    }

    @Override
    public final Object k(Object array) {
        byte[] data = ((UByteArray) array).storage;
        UByteArrayBuilder builder = new UByteArrayBuilder();
        builder.buffer = data;
        // The builder starts from the whole existing array with position at its end, so decoded
        // elements are appended after the current contents.
        builder.position = data.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object n() {
        return new UByteArray(new byte[0]);
    }

    @Override
    public final void o(CompositeEncoder encoder, Object array, int size) {
        byte[] data = ((UByteArray) array).storage;
        encoder.getClass();
        for (int i = 0; i < size; i++) {
            encoder.encodeInlineElement(this.b, i).encodeByte(data[i]);
        }
    }
}
