/*
 * Holds whether orientation requests are ignored and an optional sensor orientation; equality
 * compares both, and a null orientation equals only null.
 */
package unnamed;

public final class OrientationCommand {
    public final boolean ignoreOrientationRequest;
    public final Integer sensorOrientation;

    public OrientationCommand(boolean z, Integer num) {
        this.ignoreOrientationRequest = z;
        this.sensorOrientation = num;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OrientationCommand) {
                OrientationCommand orientationCommand = (OrientationCommand) obj;
                if (this.ignoreOrientationRequest == orientationCommand.ignoreOrientationRequest && NullSafeEquals.areEqual(this.sensorOrientation, orientationCommand.sensorOrientation)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The flag's hash times 31, plus the orientation's hash or 0 for null; for example,
        // (false, null) yields 1237 * 31 = 38347.
        int hashCode = Boolean.hashCode(this.ignoreOrientationRequest) * 31;
        Integer num = this.sensorOrientation;
        return hashCode + (num == null ? 0 : num.hashCode());
    }

    public final String toString() {
        // The text names the type VirtualDisplayOrientationCommand and prints sensorOrientation
        // under the name rotation, so the output shows those names rather than the class and field
        // names.
        return "VirtualDisplayOrientationCommand(ignoreOrientationRequest=" + this.ignoreOrientationRequest + ", rotation=" + this.sensorOrientation + ')';
    }
}
