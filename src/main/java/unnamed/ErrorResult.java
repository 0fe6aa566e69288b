package unnamed;

/**
 * A failed outcome carrying its cause (what a closed channel or a failed callback reports).
 */
public final class ErrorResult {
    public final Throwable cause;

    public ErrorResult(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public final String toString() {
        return "Failed(" + cause + ")";
    }
}
