/*
 * Immutable value holding a fling's initial velocity, distance and duration, with field-by-field
 * equality, hashing and a readable string.
 */
package unnamed;

public final class FlingInfo {
    public final float initialVelocity;
    public final float distance;
    public final long duration;

    public FlingInfo(float initialVelocity, float distance, long duration) {
        this.initialVelocity = initialVelocity;
        this.distance = distance;
        this.duration = duration;
    }

    @Override
    public String toString() {
        return "FlingInfo(initialVelocity=" +
                initialVelocity +
                ", distance=" +
                distance +
                ", duration=" +
                duration +
                ")";
    }

    @Override
    public int hashCode() {
        var result = Float.hashCode(initialVelocity);
        result = 31 * result + Float.hashCode(distance);
        result = 31 * result + Long.hashCode(duration);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FlingInfo)) return false;
        // Float.compare rather than == treats NaN as equal to itself and tells 0.0f from -0.0f,
        // which agrees with Float.hashCode so equal objects hash alike.
        if (Float.compare(initialVelocity, ((FlingInfo) other).initialVelocity) != 0) return false;
        if (Float.compare(distance, ((FlingInfo) other).distance) != 0) return false;
        return this.duration == ((FlingInfo) other).duration;
    }
}
