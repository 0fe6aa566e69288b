/*
 * Value wrapper around one ActiveSession whose equality, hash and string form all come from that
 * session.
 */
package unnamed;

public final class Target {
    public final ActiveSession active;

    public Target(ActiveSession active) {
        this.active = active;
    }

    @Override
    public String toString() {
        return "Target(active=" + this.active + ")";
    }

    @Override
    public int hashCode() {
        return this.active.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Target) {
                Target target = (Target) other;
                // Equal only when the other object is a Target whose session
                // NullSafeEquals.areEqual accepts.
                if (NullSafeEquals.areEqual(this.active, target.active)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
