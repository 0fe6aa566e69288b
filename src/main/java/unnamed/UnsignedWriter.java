/*
 * A SoundJsonWriter that prints bytes, shorts, ints and longs as unsigned decimal text. When
 * unsigned is true the text goes through writeString; otherwise it is printed straight to the
 * target TextSink.
 */
package unnamed;

public final class UnsignedWriter extends SoundJsonWriter {

    public final boolean unsigned;

    public UnsignedWriter(TextSink sink, boolean unsigned) {
        super(sink);
        this.unsigned = unsigned;
    }

    @Override
    public final void writeByte(byte b) {
        if (this.unsigned) {
            // Masking with 255 maps byte -1 to 255 and byte -128 to 128.
            writeString(String.valueOf(b & 255));
        } else {
            String string = String.valueOf(b & 255);
            ((TextSink) target).print(string);
        }
    }

    @Override
    public final void writeInt(int i) {
        // Integer.toUnsignedString turns -1 into 4294967295.
        String unsignedString = Integer.toUnsignedString(i);
        if (this.unsigned) {
            writeString(unsignedString);
        } else {
            ((TextSink) target).print(unsignedString);
        }
    }

    @Override
    public final void writeLong(long j) {
        // Long.toUnsignedString turns -1 into 18446744073709551615.
        String unsignedString = Long.toUnsignedString(j);
        if (this.unsigned) {
            writeString(unsignedString);
        } else {
            ((TextSink) target).print(unsignedString);
        }
    }

    @Override
    public final void writeShort(short s) {
        if (this.unsigned) {
            // Masking with 65535 maps short -1 to 65535.
            writeString(String.valueOf(s & 65535));
        } else {
            String string = String.valueOf(s & 65535);
            ((TextSink) target).print(string);
        }
    }
}
