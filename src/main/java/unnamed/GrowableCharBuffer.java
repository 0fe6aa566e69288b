/*
 * Char storage whose used size, length, is tracked apart from the array's capacity. toCharArray
 * copies only the used part.
 */
package unnamed;

import java.util.Arrays;

public final class GrowableCharBuffer extends Buffer {
    public char[] chars;
    public int length;

    @Override
    public final Object toCharArray() {
        return Arrays.copyOf(this.chars, this.length);
    }

    @Override
    public final void ensureCapacity(int capacity) {
        if (this.chars.length < capacity) {
            // Grows to the larger of the request and double the current size. From 8 chars, a
            // request for 10 grows to 16 and a request for 20 grows to 20.
            this.chars = Arrays.copyOf(this.chars, Math.max(capacity, this.chars.length * 2));
        }
    }

    @Override
    public final int size() {
        return this.length;
    }
}
