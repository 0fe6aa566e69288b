package unnamed;

import com.google.zxing.FormatException;

/**
 * zxing's AI01weightDecoder for expanded RSS: writes the compressed GTIN (AI 01) and a weight field
 * from the information bits. Subclasses add the weight's AI (appendDay) and its value (extractValue).
 */
public abstract class DateTimeField {
    public final Object source;

    public DateTimeField(FieldInfo information) {
        this.source = information;
    }

    public abstract String format() throws FormatException;

    public abstract void appendDay(StringBuilder sb, int weight);

    public abstract int extractValue(int weight);

    /** "(01)" and the 13 GTIN digits read from position, then the check digit. */
    public final void appendDate(StringBuilder sb, int position) {
        sb.append("(01)");
        int start = sb.length();
        sb.append('9');
        for (int i = 0; i < 4; i++) {
            int block = FieldInfo.readBits(position + 10 * i, 10, (FieldInfo) this.source);
            if (block / 100 == 0) {
                sb.append('0');
            }
            if (block / 10 == 0) {
                sb.append('0');
            }
            sb.append(block);
        }
        int check = 0;
        for (int i = 0; i < 13; i++) {
            int digit = sb.charAt(i + start) - '0';
            check += (i & 1) == 0 ? 3 * digit : digit;
        }
        check = 10 - (check % 10);
        sb.append(check == 10 ? 0 : check);
    }

    /** The weight read from [position, position + size): its AI, then the value zero-padded to six digits. */
    public final void appendTime(StringBuilder sb, int position, int size) {
        int original = FieldInfo.readBits(position, size, (FieldInfo) this.source);
        appendDay(sb, original);
        int weight = extractValue(original);
        int divisor = 100000;
        for (int i = 0; i < 5; i++) {
            if (weight / divisor == 0) {
                sb.append('0');
            }
            divisor /= 10;
        }
        sb.append(weight);
    }
}
