package unnamed;

/** A step of a data class's hashCode: the running hash plus an int field's hash, times the multiplier. */
public abstract class CommonUtils {
    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
