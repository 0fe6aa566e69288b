/*
 * Immutable instant stored as seconds from the epoch plus nanoseconds. Instants are compared field
 * by field and printed in ISO-8601 UTC form, such as 1970-01-01T00:00:00Z. The constructor rejects
 * seconds outside the range from MIN.seconds to MAX.seconds through Errors.fail. toString splits
 * the seconds into an epoch day and a second of day, converts the day into a calendar date, and
 * pads each field.
 */
package unnamed;

import java.io.Serializable;

public final class Instant2 implements Comparable, Serializable {
    public static final Instant2 MIN = new Instant2(-31557014167219200L, 0);
    public static final Instant2 MAX = new Instant2(31556889864403199L, 999999999);

    public final long seconds;
    public final int nanos;

    public Instant2(long seconds, int nanos) {
        this.seconds = seconds;
        this.nanos = nanos;
        if (!(-31557014167219200L <= seconds && seconds < 31556889864403200L)) {
            Errors.fail("Instant exceeds minimum or maximum instant");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Instant2)) return false;
        Instant2 o = (Instant2) other;
        return this.seconds == o.seconds && this.nanos == o.nanos;
    }

    @Override
    public final int hashCode() {
        return nanos * 51 + Long.hashCode(seconds);
    }

    @Override
    public final int compareTo(Object obj) {
        Instant2 other = (Instant2) obj;
        // Seconds decide first and nanos only break ties, so (5s, 999999999ns) sorts before (6s,
        // 0ns).
        int cmp = NullSafeEquals.compareLongs(this.seconds, other.seconds);
        if (cmp != 0) return cmp;
        return NullSafeEquals.compareInts(this.nanos, other.nanos);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();

        long seconds = this.seconds;
        // floor division by the seconds of a day
        long days = seconds / 86400L;
        // Java's / truncates toward zero, so for negative seconds that are not whole days the day
        // is lowered by one: -1 gives day -1, not 0.
        if ((seconds ^ 0x15180L) < 0L && days * 86400L != seconds) {
            days += -1L;
        }
        long rem = seconds % 86400L;
        // Floor modulus: adds 86400 when rem is nonzero and negative, so a rem of -1 becomes
        // second of day 86399.
        int secondOfDay = (int) (rem + (0x15180L & ((rem ^ 0x15180L) & (-rem | rem)) >> 63));

        // civil date from the epoch day, counting years from March
        long zeroDay = 719468L + days;
        long adjustYears;
        // Negative day counts are shifted up by whole 400-year cycles of 146097 days, and
        // adjustYears adds those years back afterwards.
        if (zeroDay < 0L) {
            long adjustCycles = (days + 719469L) / 146097L - 1L;
            adjustYears = adjustCycles * 400L;
            zeroDay += -adjustCycles * 146097L;
        } else {
            adjustYears = 0L;
        }
        // For seconds 0, zeroDay is 719468, yearEstimate 1969 and dayOfYear 306, so marchMonth is
        // 10, giving month 1, day 1 and year 1969 + 1 = 1970.
        long yearEstimate = (400L * zeroDay + 591L) / 146097L;
        long daysBeforeYear = yearEstimate / 4L + 365L * yearEstimate - yearEstimate / 100L;
        long dayOfYear = zeroDay - (yearEstimate / 400L + daysBeforeYear);
        // The estimate can overshoot by one year; a negative day of year means the previous year
        // is the right one.
        if (dayOfYear < 0L) {
            yearEstimate += -1L;
            long daysBefore = yearEstimate / 4L + 365L * yearEstimate - yearEstimate / 100L;
            dayOfYear = zeroDay - (yearEstimate / 400L + daysBefore);
        }
        long yearBase = yearEstimate + adjustYears;
        int marchDayOfYear = (int) dayOfYear;
        int marchMonth = (marchDayOfYear * 5 + 2) / 153;
        int month = (marchMonth + 2) % 12 + 1;
        int dayOfMonth = marchDayOfYear - (marchMonth * 306 + 5) / 10 + 1;
        int year = (int) (yearBase + marchMonth / 10);

        int hour = secondOfDay / 3600;
        int secondOfHour = secondOfDay - hour * 3600;
        int minute = secondOfHour / 60;
        int second = secondOfHour - minute * 60;

        int absYear = Math.abs(year);
        int digits = 0;
        // Years below 1000 in magnitude are zero-padded to four digits by adding or subtracting
        // 10000 and deleting the leading digit, so 987 becomes 0987 and -5 becomes -0005. Years of
        // 10000 or more get a leading '+'.
        if (absYear < 1000) {
            StringBuilder yearBuilder = new StringBuilder();
            if (year >= 0) {
                yearBuilder.append(year + 10000);
                yearBuilder.deleteCharAt(0);
            } else {
                yearBuilder.append(year - 10000);
                yearBuilder.deleteCharAt(1);
            }
            sb.append(yearBuilder);
        } else {
            if (year >= 10000) {
                sb.append('+');
            }
            sb.append(year);
        }
        sb.append('-');

        TimeFormat.appendPadded(sb, sb, month);
        sb.append('-');
        TimeFormat.appendPadded(sb, sb, dayOfMonth);
        sb.append('T');
        TimeFormat.appendPadded(sb, sb, hour);
        sb.append(':');
        TimeFormat.appendPadded(sb, sb, minute);
        sb.append(':');
        TimeFormat.appendPadded(sb, sb, second);
        int n = this.nanos;
        if (n != 0) {
            sb.append('.');
            int[] powers;
            // Counts the trailing zeros of the nanos, then rounds down to a multiple of three so
            // the fraction prints 3, 6 or 9 digits. Taking POWERS_OF_TEN[k] as 10^k, 500000000 has
            // 8 zeros, trimmed is 6, and 500 + 1000 = 1500 prints as .500.
            while (true) {
                powers = TimeFormat.POWERS_OF_TEN;
                int next = digits + 1;
                if (n % powers[next] != 0) break;
                digits = next;
            }
            int trimmed = digits - digits % 3;
            String padded = String.valueOf(n / powers[trimmed] + powers[9 - trimmed]);
            sb.append(padded.substring(1));
        }
        return sb.append('Z').toString();
    }
}
