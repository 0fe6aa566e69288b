/*
 * Formats an 84-bit field by writing the inherited date and time parts first. Unless the 16-bit
 * value at bit 68 is 38400, it then writes the suffix in parentheses and three zero-padded numbers
 * unpacked from that value. Any other field size throws FormatException.
 */
package unnamed;

import com.google.zxing.FormatException;

public final class CompressedDateTimeField extends DateTimeField {
    public final String suffix;
    public final String prefix;

    public CompressedDateTimeField(FieldInfo fieldInfo, String str, String str2) {
        super(fieldInfo);
        this.suffix = str2;
        this.prefix = str;
    }

    @Override
    public final String format() throws FormatException {
        if (((FieldInfo) this.source).size != 84) {
            throw FormatException.getFormatInstance();
        }
        StringBuilder sb = new StringBuilder();
        appendDate(sb, 8);
        appendTime(sb, 48, 20);
        int i = FieldInfo.readBits(68, 16, (FieldInfo) this.source);
        if (i != 38400) {
            sb.append('(');
            sb.append(this.suffix);
            sb.append(')');
            // For 1000: 1000 % 32 = 8, 1000 / 32 = 31, 31 % 12 + 1 = 8 and 31 / 12 = 2, which
            // gives 020808. Padding adds a single 0 only below 10, so the first number can reach
            // three digits (65535 gives 170).
            int i2 = i % 32;
            int i3 = i / 32;
            int i4 = (i3 % 12) + 1;
            int i5 = i3 / 12;
            if (i5 / 10 == 0) {
                sb.append('0');
            }
            sb.append(i5);
            if (i4 / 10 == 0) {
                sb.append('0');
            }
            sb.append(i4);
            if (i2 / 10 == 0) {
                sb.append('0');
            }
            sb.append(i2);
        }
        return sb.toString();
    }

    @Override
    public final void appendDay(StringBuilder sb, int i) {
        sb.append('(');
        sb.append(this.prefix);
        // Writes the part of the value above 100000 after the prefix. extractValue keeps the part
        // below it, so 1234567 splits into 12 and 34567.
        sb.append(i / 100000);
        sb.append(')');
    }

    @Override
    public final int extractValue(int i) {
        return i % 100000;
    }
}
