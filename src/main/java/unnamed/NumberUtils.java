/*
 * Returns radix unchanged when it lies between Character.MIN_RADIX and Character.MAX_RADIX
 * inclusive, otherwise throws IllegalArgumentException naming both bounds.
 */
package unnamed;

/** Kotlin's radix check (CharsKt.checkRadix): radix must be 2..36. */
public abstract class NumberUtils {
    public static int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + Character.MIN_RADIX + ".." + Character.MAX_RADIX);
        }
        return radix;
    }
}
