/*
 * Result of a failed replay: the stage that stopped it, the exception if one was thrown, and the
 * compensation outcome; equality, hash and text cover all three fields.
 */
package unnamed;

import java.util.Objects;

/**
 * Failed orientation replay: the stage, the exception if one was thrown, and the outcome of the
 * compensation that undid the partial change.
 */
public final class ReplayFailure implements ReplayResult {
    public final ReplayStep step;
    public final Exception error;
    public final CompensationResult compensation;

    public ReplayFailure(ReplayStep step, Exception error, CompensationResult compensation) {
        this.step = step;
        this.error = error;
        this.compensation = compensation;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReplayFailure)) {
            return false;
        }
        ReplayFailure that = (ReplayFailure) other;
        // error and compensation may be null, which Objects.equals accepts; step is an enum, so
        // identity is enough.
        return this.step == that.step && Objects.equals(this.error, that.error) && Objects.equals(this.compensation, that.compensation);
    }

    @Override
    public int hashCode() {
        // Data-class style hash; with error and compensation both null it is (h*31+0)*31+0 = 961h,
        // where h is step's hash.
        return (this.step.hashCode() * 31 + Objects.hashCode(this.error)) * 31 + Objects.hashCode(this.compensation);
    }

    @Override
    public String toString() {
        return "Failed(step=" + this.step + ", error=" + this.error + ", compensation=" + this.compensation + ')';
    }
}
