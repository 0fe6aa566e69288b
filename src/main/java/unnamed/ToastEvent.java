package unnamed;

/**
 * A toast seen by ToastAccessibilityService (io.github.fenmevan.ToastRelayCandidate): when it was
 * shown (event time, ms since boot), the app that showed it, and its text (at most 500 code
 * points). The service relays it to the browsers as a `toast` message.
 */
public final class ToastEvent {
    public final long timeMillis;
    public final String packageName;
    public final String text;

    public ToastEvent(long timeMillis, String packageName, String text) {
        packageName.getClass();
        text.getClass();
        this.timeMillis = timeMillis;
        this.packageName = packageName;
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToastEvent)) {
            return false;
        }
        ToastEvent that = (ToastEvent) other;
        return timeMillis == that.timeMillis && packageName.equals(that.packageName) && text.equals(that.text);
    }

    @Override
    public int hashCode() {
        return text.hashCode() + StringSupport.hashInto(packageName, Long.hashCode(timeMillis) * 31, 31);
    }

    @Override
    public String toString() {
        return "ToastRelayCandidate(timeMillis=" + timeMillis + ", packageName=" + packageName + ", text=" + text + ")";
    }
}
