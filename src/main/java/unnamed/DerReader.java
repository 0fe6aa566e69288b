/*
 * Reads DER length fields and unsigned INTEGER elements from a byte array through one shared
 * position cursor. readInteger calls readLength, which calls readByte, so all three advance the
 * same cursor in order. On any encoding error ErrorUtils.fail is called and the method returns 0
 * or null.
 */
package unnamed;

public final class DerReader
{
    public int position;

    public final byte[] data;

    public DerReader(final int position, final byte[] data)
    {
        this.position = position;
        this.data = data;
    }

    /**
     * Position keeps its default of 0, so reading starts at the first byte.
     */
    public DerReader(final byte[] data)
    {
        this.data = data;
    }

    public int readLength()
    {
        final int head = this.readByte();
        // Short form: a first byte below 0x80 is the length itself, so 0x05 gives 5.
        if ((head & 0x80) == 0) return head;
        // Long form: the low seven bits count the length bytes that follow, so 0x82 0x01 0x00
        // means two bytes and a length of 256.
        final int len = head & ~0x80;
        // 长度字段最多扩展到 4 字节。
        if (len < 1 || len >= 5)
        {
            ErrorUtils.fail("DER 长度字段无效");
            return 0;
        }
        if (len > this.data.length - this.position)
        {
            ErrorUtils.fail("DER 长度字段被截断");
            return 0;
        }
        if ((this.data[this.position] & 0xFF) == 0)
        {
            ErrorUtils.fail("DER 长度不是最短编码");
            return 0;
        }
        // Accumulated in a long because four bytes can reach 0xFFFFFFFF, which is above
        // Integer.MAX_VALUE.
        long decoded = 0L;
        for (int i = 0; i < len; i++)
        {
            decoded = (decoded << 8) | this.readByte();
        }
        // A value under 128 must use the short form, so 0x81 0x7F is rejected even though it
        // decodes to 127.
        if (decoded < 128L)
        {
            ErrorUtils.fail("DER 长度不是最短编码");
            return 0;
        }
        if (decoded > Integer.MAX_VALUE)
        {
            ErrorUtils.fail("DER 长度过大");
            return 0;
        }
        return (int) decoded;
    }

    public byte[] readInteger()
    {
        if (this.readByte() != 0x02)
        {
            ErrorUtils.fail("DER 标签不正确");
            return null;
        }
        final int len = this.readLength();
        // A zero length and a length running past the end of the data are both rejected here.
        if (len < 1 || len > this.data.length - this.position)
        {
            ErrorUtils.fail("DER 整数长度无效");
            return null;
        }
        final byte[] raw = ByteArrayUtils.copyRange(this.data, this.position, this.position + len);
        this.position += len;
        // 整数按固定 32 字节右对齐输出，最多允许一个 DER 前导零。
        byte[] normalized = raw;
        if (normalized.length != 0)
        {
            final int first = normalized[0];
            if ((first & 0x80) != 0)
            {
                ErrorUtils.fail("DER 整数不能为负数");
                return null;
            }
            if (normalized.length > 1)
            {
                if (normalized.length == 0)
                {
                    StateChecks.noSuchElement("Array is empty.");
                    return null;
                }
                // A leading zero is kept only when the next byte has its top bit set: 00 80 is
                // stripped to 80, while 00 7F is rejected; a lone 00 byte stays as is.
                if (first == 0)
                {
                    if ((normalized[1] & 0x80) == 0)
                    {
                        ErrorUtils.fail("DER 整数包含多余前导零");
                        return null;
                    }
                    normalized = ByteArrayUtils.copyRange(normalized, 1, normalized.length);
                }
            }
            if (normalized.length > 32)
            {
                ErrorUtils.fail("DER 整数超过字段长度");
                return null;
            }
            final byte[] result = new byte[32];
            ByteArrayUtils.copy(normalized, result, 32 - normalized.length, 0, 0, 12);
            return result;
        }
        StateChecks.noSuchElement("Array is empty.");
        return null;
    }

    public int readByte()
    {
        if (this.position < this.data.length)
        {
            return this.data[this.position++] & 0xFF;
        }
        ErrorUtils.fail("DER 数据被截断");
        return 0;
    }
}
