/*
 * View that inverts every byte of another ByteArraySource, mapping each unsigned value v to 255 -
 * v, so 0 becomes 255 and 200 becomes 55; width and height are taken from the source.
 */
package unnamed;

public final class InvertedBytes extends ByteArraySource {
    public final ByteArraySource source;

    public InvertedBytes(ByteArraySource source) {
        super(source.width, source.height, 0, (byte) 0);
        this.source = source;
    }

    @Override
    public final byte[] toByteArray() {
        byte[] sourceArray = this.source.toByteArray();
        int size = this.width * this.height;
        byte[] result = new byte[size];
        for (int i = 0; i < size; i++) {
            result[i] = (byte) (255 - (sourceArray[i] & 255));
        }
        return result;
    }

    @Override
    public final boolean isReadOnly() {
        return this.source.isReadOnly();
    }

    @Override
    public final byte[] read(int offset, byte[] buffer) {
        byte[] result = this.source.read(offset, buffer);
        // Only the first width bytes are inverted, in place in the array the source returned.
        for (int i = 0; i < this.width; i++) {
            result[i] = (byte) (255 - (result[i] & 255));
        }
        return result;
    }

    @Override
    public final ByteArraySource copy() {
        return new InvertedBytes(this.source.copy());
    }
}
