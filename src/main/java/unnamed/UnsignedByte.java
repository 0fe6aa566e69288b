/*
 * Wraps a byte and reads it as 0 to 255 for ordering and printing.
 */
package unnamed;

public final class UnsignedByte implements Comparable {
    public final byte value;

    public UnsignedByte(byte b) {
        this.value = b;
    }

    @Override
    public final int compareTo(Object obj) {
        byte other = ((UnsignedByte) obj).value;
        // Masking with 255 makes byte -1 compare as 255, so it sorts above 1 rather than below it.
        return NullSafeEquals.compare(this.value & 255, other & 255);
    }

    public final boolean equals(Object obj) {
        return (obj instanceof UnsignedByte) && this.value == ((UnsignedByte) obj).value;
    }

    public final int hashCode() {
        return Byte.hashCode(this.value);
    }

    public final String toString() {
        // Prints the unsigned value, for example "255" for byte -1; equals and hashCode use the
        // raw byte, which groups values the same way.
        return String.valueOf(this.value & 255);
    }
}
