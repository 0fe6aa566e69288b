package unnamed;

import java.io.ByteArrayOutputStream;

/**
 * H.264 byte-stream helpers: MediaCodec hands out Annex B units (start code 00 00 01 or
 * 00 00 00 01 before each NAL unit), the browser's decoder takes 4-byte big-endian lengths.
 */
public abstract class AnnexB {

    /** Length of the start code at offset (4, 3), or 0 when there is none. */
    public static int startCodeLength(int offset, byte[] data) {
        if (offset + 4 <= data.length && data[offset] == 0 && data[offset + 1] == 0 && data[offset + 2] == 0 && data[offset + 3] == 1) {
            return 4;
        }
        if (offset + 3 <= data.length && data[offset] == 0 && data[offset + 1] == 0 && data[offset + 2] == 1) {
            return 3;
        }
        return 0;
    }

    /**
     * Rewrites an Annex B buffer as length-prefixed NAL units. A buffer that does not start with a
     * start code is taken as one NAL unit.
     */
    public static byte[] toLengthPrefixed(byte[] data) {
        ByteArrayOutputStream out = new ByteArrayOutputStream(data.length + 16);
        int start = startCodeLength(0, data);
        if (start == 0) {
            writeUnit(out, data, 0, data.length);
            return out.toByteArray();
        }
        int unitStart = start;
        int i = unitStart;
        while (i < data.length) {
            int code = data[i] == 0 ? startCodeLength(i, data) : 0;
            if (code > 0) {
                writeUnit(out, data, unitStart, i);
                unitStart = i + code;
                i = unitStart;
            } else {
                i++;
            }
        }
        writeUnit(out, data, unitStart, data.length);
        return out.toByteArray();
    }

    private static void writeUnit(ByteArrayOutputStream out, byte[] data, int from, int to) {
        // Trailing zero bytes belong to the next start code, not to this unit.
        while (to > from && data[to - 1] == 0) {
            to--;
        }
        int length = to - from;
        if (length <= 0) {
            return;
        }
        out.write(length >>> 24);
        out.write(length >>> 16);
        out.write(length >>> 8);
        out.write(length);
        out.write(data, from, length);
    }
}
