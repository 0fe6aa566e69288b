package unnamed;

/** Reads a packed Compose Velocity (see VelocityPacking). */
public abstract class Velocities {
    public static float x(long velocity) {
        return Float.intBitsToFloat((int) (velocity >> 32));
    }

    public static float y(long velocity) {
        return Float.intBitsToFloat((int) velocity);
    }

    /** As Velocity.toString: "(x, y) px/sec". */
    public static String format(long velocity) {
        return "(" + x(velocity) + ", " + y(velocity) + ") px/sec";
    }
}
