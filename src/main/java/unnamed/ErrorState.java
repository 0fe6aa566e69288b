package unnamed;

/** Pairing step: the pairing failed with the server's or the session's error. */
public final class ErrorState implements PairingState {
    public final ErrorDetail error;

    public ErrorState(ErrorDetail error) {
        this.error = error;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ErrorState && NullSafeEquals.equal(error, ((ErrorState) other).error);
    }

    @Override
    public int hashCode() {
        return error == null ? 0 : error.hashCode();
    }

    @Override
    public String toString() {
        return "Error(error=" + error + ")";
    }
}
