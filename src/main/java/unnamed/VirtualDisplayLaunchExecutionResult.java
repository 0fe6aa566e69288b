/*
 * Value type for a virtual-display launch outcome: an orientation ReplayResult, whether the launch
 * started, and an optional start failure. equals, hashCode and toString each cover all three
 * fields.
 */
package unnamed;

public final class VirtualDisplayLaunchExecutionResult {
    public final ReplayResult orientationResult;
    public final boolean started;
    public final Exception startFailure;

    public VirtualDisplayLaunchExecutionResult(ReplayResult orientationResult, boolean started, Exception startFailure) {
        this.orientationResult = orientationResult;
        this.started = started;
        this.startFailure = startFailure;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VirtualDisplayLaunchExecutionResult)) {
            return false;
        }
        VirtualDisplayLaunchExecutionResult virtualDisplayLaunchExecutionResult = (VirtualDisplayLaunchExecutionResult) obj;
        // Equality.areEqual compares the orientation result and the failure, while started is
        // compared with !=.
        if (!Equality.areEqual(this.orientationResult, virtualDisplayLaunchExecutionResult.orientationResult)) {
            return false;
        }
        if (this.started != virtualDisplayLaunchExecutionResult.started) {
            return false;
        }
        return Equality.areEqual(this.startFailure, virtualDisplayLaunchExecutionResult.startFailure);
    }

    @Override
    public final int hashCode() {
        // The orientation hash is multiplied by 31 and combined with started by
        // HashUtils.hashBoolean. The failure's hash is then added, or 0 when the failure is null.
        int result = HashUtils.hashBoolean(this.orientationResult.hashCode() * 31, 31, this.started);
        Exception exc = this.startFailure;
        return result + (exc == null ? 0 : exc.hashCode());
    }

    @Override
    public final String toString() {
        return "VirtualDisplayLaunchExecutionResult(orientationResult=" + this.orientationResult + ", started=" + this.started + ", startFailure=" + this.startFailure + ")";
    }
}
