/*
 * Value type naming a package and activity to launch on a display id, equal only when all three
 * fields match.
 */
package unnamed;

public final class VirtualDisplayLaunchRequest {
	public final String packageName;
	public final String activityName;
	public final int displayId;

	public VirtualDisplayLaunchRequest(int displayId, String packageName, String activityName) {
		this.packageName = packageName;
		this.activityName = activityName;
		this.displayId = displayId;
	}

	public final boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof VirtualDisplayLaunchRequest)) return false;
		VirtualDisplayLaunchRequest other = (VirtualDisplayLaunchRequest) obj;
		// packageName and activityName must be non-null, since equals and hashCode call their
		// methods directly.
		return this.packageName.equals(other.packageName) && this.activityName.equals(other.activityName) && this.displayId == other.displayId;
	}

	public final int hashCode() {
		// The hash starts from packageName times 31, mixes in activityName, then adds displayId,
		// covering the same fields that equals compares.
		return Integer.hashCode(this.displayId) + RenderUtils.mixHash(this.activityName, this.packageName.hashCode() * 31, 31);
	}

	public final String toString() {
		return "VirtualDisplayLaunchRequest(packageName=" + this.packageName + ", activityName=" + this.activityName + ", displayId=" + this.displayId + ")";
	}
}
