/*
 * Converts seconds plus a possibly out-of-range nanosecond count into an Instant2. It folds whole
 * seconds out of nanos and clamps results to Instant2.MIN or MAX.
 */
package unnamed;

public final class Timestamp implements InstantProvider {
    public final long seconds;
    public final int nanos;

    public Timestamp(long seconds, int nanos) {
        this.seconds = seconds;
        this.nanos = nanos;
    }

    @Override
    public final Instant2 toInstant() {
        Instant2 min = Instant2.MIN;
        Instant2 min2 = Instant2.MIN;
        long minSeconds = min2.seconds;
        long seconds = this.seconds;
        // Seconds outside the MIN to MAX range throw InstantRangeException before any adjustment.
        if (seconds >= minSeconds) {
            Instant2 max = Instant2.MAX;
            if (seconds <= max.seconds) {
                long nanos = this.nanos;
                // floor division of the nanoseconds into whole seconds
                long carry = nanos / 1000000000L;
                // 0x3b9aca00 is 1,000,000,000. For negative nanos that don't divide evenly, the
                // quotient is lowered by one: seconds 5 and nanos -1 give carry -1 and total 4.
                if ((nanos ^ 0x3b9aca00L) < 0L && carry * 1000000000L != nanos) {
                    carry += -1L;
                }
                long total = seconds + carry;
                if ((seconds ^ total) < 0L && (carry ^ seconds) >= 0L) {
                    // the addition overflowed
                    if (seconds > 0L) {
                        return max;
                    }
                } else if (total >= -31557014167219200L) {
                    if (total > 31556889864403199L) {
                        return max;
                    }
                    // floor modulo keeps the nanosecond part non-negative
                    long remainder = nanos % 1000000000L;
                    // Continuing the example, remainder -1 is raised by 1,000,000,000 to
                    // 999,999,999, giving the result (4, 999999999).
                    return new Instant2(total, (int) (remainder + (((remainder ^ 0x3b9aca00L) & (-remainder | remainder)) >> 63 & 0x3b9aca00L)));
                }
                return min2;
            }
        }
        throw new InstantRangeException("The parsed date is outside the range representable by Instant (Unix epoch second " + seconds + ")");
    }
}
