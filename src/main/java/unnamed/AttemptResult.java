package unnamed;

/**
 * Result of one compensation attempt: a failure to report, or a cancellation or Error held until
 * the other attempt has run. Bit 1 of mask leaves failure null, bit 2 leaves thrown null.
 */
public final class AttemptResult {
    public final CompensationError failure;
    public final Throwable thrown;

    public AttemptResult(CompensationError failure, Throwable thrown, int mask) {
        this.failure = (mask & 1) != 0 ? null : failure;
        this.thrown = (mask & 2) != 0 ? null : thrown;
    }
}
