/*
 * Appends to a backing array that grows when full, and removes by shifting later entries left;
 * size counts the live entries.
 */
package unnamed;

import java.util.Arrays;

/** The per-thread stack of snapshot observer registrations (a growable array of ObserverEntry). */
public final class ObserverVector {
    public ObserverEntry[] content;
    public int size;

    public ObserverVector(ObserverEntry[] content) {
        this.content = content;
        this.size = 0;
    }

    public void add(ObserverEntry entry) {
        if (size == content.length) {
            // A full array grows to twice size, but to at least 4, so an empty array becomes 4.
            content = Arrays.copyOf(content, Math.max(4, size * 2));
        }
        content[size++] = entry;
    }

    public ObserverEntry removeAt(int index) {
        ObserverEntry removed = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        // Clears the vacated last slot so it holds no reference.
        content[--size] = null;
        return removed;
    }
}
