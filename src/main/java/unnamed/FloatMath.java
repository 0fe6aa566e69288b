package unnamed;

/** A step of a data class's hashCode over a packed long field (a TextUnit). */
public abstract class FloatMath {
    public static int hash(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
