package unnamed;

import com.google.zxing.LuminanceSource;

/** zxing's LuminanceSource under the decompiled names: the real class, its members handed to ours. */
public abstract class ByteArraySource extends LuminanceSource {
    public final int width;
    public final int height;

    /** The last two arguments are what the decompiled callers pass (0, 0); they carry nothing. */
    protected ByteArraySource(int width, int height, int unused, byte unusedByte) {
        super(width, height);
        this.width = width;
        this.height = height;
    }

    /** The whole luminance matrix (getMatrix). */
    public abstract byte[] toByteArray();

    /** One row (getRow). */
    public abstract byte[] read(int y, byte[] row);

    /** Whether copy() (rotateCounterClockwise) is supported. */
    public boolean isReadOnly() {
        return false;
    }

    /** The source turned 90 degrees counter-clockwise. */
    public ByteArraySource copy() {
        throw new UnsupportedOperationException("This luminance source does not support rotation by 90 degrees.");
    }

    @Override
    public final byte[] getMatrix() {
        return toByteArray();
    }

    @Override
    public final byte[] getRow(int y, byte[] row) {
        return read(y, row);
    }

    @Override
    public final boolean isRotateSupported() {
        return isReadOnly();
    }

    @Override
    public final LuminanceSource rotateCounterClockwise() {
        return copy();
    }
}
