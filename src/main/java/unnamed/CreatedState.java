/*
 * A VirtualDisplayState value holding a display object, which may be null, and the alwaysUnlocked
 * flag; equality, hashing and printing cover both.
 */
package unnamed;

public final class CreatedState implements VirtualDisplayState {
    public final boolean alwaysUnlocked;
    public final Object display;

    public CreatedState(Object display, boolean z) {
        this.display = display;
        this.alwaysUnlocked = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreatedState)) {
            return false;
        }
        CreatedState createdState = (CreatedState) obj;
        return NullSafeEquals.areEqual(this.display, createdState.display) && this.alwaysUnlocked == createdState.alwaysUnlocked;
    }

    public final int hashCode() {
        Object obj = this.display;
        // A null display hashes as 0, so for example (null, false) gives Boolean.hashCode(false),
        // which is 1237.
        return Boolean.hashCode(this.alwaysUnlocked) + ((obj == null ? 0 : obj.hashCode()) * 31);
    }

    public final String toString() {
        return "Created(display=" + this.display + ", alwaysUnlocked=" + this.alwaysUnlocked + ')';
    }
}
