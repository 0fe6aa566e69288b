package unnamed;

/** A boxed Kotlin UByte: the raw byte, compared as is and printed unsigned. */
public final class UByte {
    public final byte data;

    public UByte(byte data) {
        this.data = data;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UByte && ((UByte) other).data == this.data;
    }

    @Override
    public int hashCode() {
        return Byte.hashCode(this.data);
    }

    @Override
    public String toString() {
        return String.valueOf(this.data & 0xff);
    }
}
