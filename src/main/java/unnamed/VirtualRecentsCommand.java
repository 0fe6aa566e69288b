/*
 * An immutable value holding a generation, a display id and a returnTask that may be null.
 * Equality, hashing and the text form all cover all three fields.
 */
package unnamed;

public final class VirtualRecentsCommand {

    public final long generation;
    public final int displayId;
    public final SnapshotKey returnTask;

    public VirtualRecentsCommand(long generation, int displayId, SnapshotKey returnTask) {
        this.generation = generation;
        this.displayId = displayId;
        this.returnTask = returnTask;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VirtualRecentsCommand)) {
            return false;
        }
        VirtualRecentsCommand virtualRecentsCommand = (VirtualRecentsCommand) obj;
        if (this.generation != virtualRecentsCommand.generation) {
            return false;
        }
        if (this.displayId != virtualRecentsCommand.displayId) {
            return false;
        }
        // returnTask may be null, so it is compared through NullSafeEquals rather than by calling
        // equals on it directly.
        if (!NullSafeEquals.equal(this.returnTask, virtualRecentsCommand.returnTask)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds generation, then displayId, then returnTask, using factor 31; a null returnTask
        // adds 0.
        int dHcode = Long.hashCode(this.generation) * 31;
        int dHcodeExtracted = HashCodes.addInt(this.displayId, dHcode, 31);
        return dHcodeExtracted + (this.returnTask == null ? 0 : this.returnTask.hashCode());
    }

    /**
     * Prints generation and displayId as signed numbers, and returnTask through its toString, or
     * as null when it is null.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("VirtualRecentsCommand(generation=");
        sb.append(this.generation);
        sb.append(", displayId=");
        sb.append(this.displayId);
        sb.append(", returnTask=");
        sb.append(this.returnTask);
        sb.append(')');
        return sb.toString();
    }
}
