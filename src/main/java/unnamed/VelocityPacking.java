package unnamed;

/** Packs a 2D velocity (px/s) into a long the way Compose's Velocity value class does: x high, y low. */
public abstract class VelocityPacking {
    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
