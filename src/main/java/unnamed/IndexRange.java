/*
 * An int progression whose last value is snapped at construction to the final element actually
 * reachable from first by step. contains, equals and toString all work on that reachable end.
 * Every empty range equals every other empty range and hashes to -1.
 */
package unnamed;

/** Kotlin's IntRange/IntProgression: first, last (the last element actually reached), step. */
public final class IndexRange {
    public final int first;
    public final int last;
    public final int step;

    public IndexRange(int first, int last) {
        this(first, last, 1);
    }

    public IndexRange(int first, int last, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        this.first = first;
        this.step = step;
        this.last = lastElement(first, last, step);
    }

    public boolean isEmpty() {
        return step > 0 ? first > last : first < last;
    }

    public boolean contains(int value) {
        return step > 0 ? first <= value && value <= last && (value - first) % step == 0
                : last <= value && value <= first && (first - value) % -step == 0;
    }

    /** kotlin.internal.getProgressionLastElement. */
    private static int lastElement(int start, int end, int step) {
        if (step > 0) {
            // Example: first 1, end 9, step 3 gives differenceModulo(9, 1, 3) = mod(0 - 1, 3) = 2,
            // so last is 7. A start at or past end keeps end, which leaves the range empty.
            return start >= end ? end : end - differenceModulo(end, start, step);
        }
        return start <= end ? end : end + differenceModulo(start, end, -step);
    }

    private static int differenceModulo(int a, int b, int c) {
        return mod(mod(a, c) - mod(b, c), c);
    }

    private static int mod(int a, int b) {
        int m = a % b;
        // Java's % keeps the dividend's sign, so -1 % 3 is -1; adding b turns that into 2.
        return m >= 0 ? m : m + b;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof IndexRange)) {
            return false;
        }
        IndexRange r = (IndexRange) other;
        return (isEmpty() && r.isEmpty()) || (first == r.first && last == r.last && step == r.step);
    }

    @Override
    public int hashCode() {
        return isEmpty() ? -1 : 31 * (31 * first + last) + step;
    }

    @Override
    public String toString() {
        return step == 1 ? first + ".." + last : step > 0 ? first + ".." + last + " step " + step
                : first + " downTo " + last + " step " + -step;
    }
}
