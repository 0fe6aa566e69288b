package unnamed;

import com.google.zxing.common.BitArray;

/** The information bits of an expanded RSS row (zxing's BitArray), with the general decoder's numeric read. */
public final class FieldInfo {
    public final BitArray real;
    public final int size;

    public FieldInfo(BitArray real) {
        this.real = real;
        this.size = real.getSize();
    }

    /** The bits [position, position + bits) as an unsigned number, most significant first. */
    public static int readBits(int position, int bits, FieldInfo information) {
        int value = 0;
        for (int i = 0; i < bits; i++) {
            if (information.real.get(position + i)) {
                value |= 1 << (bits - i - 1);
            }
        }
        return value;
    }
}
