package unnamed;

/** The system refused the trusted virtual display. */
public final class TrustedDisplayFailed implements VirtualDisplayState {
    public final Throwable error;

    public TrustedDisplayFailed(Throwable error) {
        this.error = error;
    }

    @Override
    public String toString() {
        return "Failed(error=" + error + ")";
    }
}
