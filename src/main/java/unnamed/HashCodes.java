package unnamed;

/**
 * The outlined steps of a data class's hashCode: add the field's hash to the running result, then
 * multiply (result = (result + hash(field)) * multiplier).
 */
public abstract class HashCodes {

    public static int addInt(int value, int result, int multiplier) {
        return (result + value) * multiplier;
    }

    public static int addFloat(float value, int result, int multiplier) {
        return (result + Float.hashCode(value)) * multiplier;
    }
}
