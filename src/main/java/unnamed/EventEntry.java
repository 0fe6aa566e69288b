/*
 * Immutable record of one pairing-log line; equals compares all five fields, and toString prints
 * them in declaration order.
 */
package unnamed;

/** One line of the pairing event log: the step, what happened, details, its state and time (epoch ms). */
public final class EventEntry {
    public final PairingStep step;
    public final String title;
    public final String detail;
    public final LoadState status;
    public final long time;

    public EventEntry(PairingStep step, String title, String detail, LoadState status, long time) {
        this.step = step;
        this.title = title;
        this.detail = detail;
        this.status = status;
        this.time = time;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof EventEntry)) {
            return false;
        }
        EventEntry that = (EventEntry) other;
        // step and status are compared with == (by reference), title and detail null-safely, and
        // time by value.
        return step == that.step && NullSafeEquals.equal(title, that.title) && NullSafeEquals.equal(detail, that.detail)
                && status == that.status && time == that.time;
    }

    @Override
    public int hashCode() {
        // step and status are left out of the hash, which still keeps equal entries hashing alike.
        // Example: null title and detail with time 7 give (0 * 31 + 0) * 31 + 7 = 7.
        return ((title == null ? 0 : title.hashCode()) * 31 + (detail == null ? 0 : detail.hashCode())) * 31 + Long.hashCode(time);
    }

    @Override
    public String toString() {
        return "EventEntry(step=" + step + ", title=" + title + ", detail=" + detail + ", status=" + status + ", time=" + time + ")";
    }
}
