/*
 * Stands for a call plan that has already failed: its state is built once from the failure cause.
 * Retry, cancel and execute throw `IllegalStateException`, `isCanceled` always returns false, and
 * both state getters return the same stored instance.
 */
package unnamed;

public final class FailedCall implements CallPlan {
    public final CallState state;

    public FailedCall(Throwable cause) {
        CallState state = new CallState(this, cause, 2);
        this.state = state;
    }

    @Override
    public final CallPlan retry() {
        String str = "unexpected retry";
        throw new IllegalStateException(str);
    }

    @Override
    public final CallState getState() {
        return this.state;
    }

    @Override
    public final void cancel() {
        String str = "unexpected cancel";
        throw new IllegalStateException(str);
    }

    @Override
    public final CallResult execute() {
        String str = "unexpected call";
        throw new IllegalStateException(str);
    }

    @Override
    public final boolean isCanceled() {
        return false;
    }

    @Override
    public final CallState getStateCopy() {
        return this.state;
    }
}
