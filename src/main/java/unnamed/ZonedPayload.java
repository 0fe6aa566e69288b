/*
 * Carries an optional zone id, a timestamp and a payload, returned through c, a and g. c converts
 * the zone id again on every call by passing it to MeasureHelper.C.
 */
package unnamed;

public final class ZonedPayload extends jw1 {
    public final String zoneId;
    public final long timestamp;
    public final vr1 payload;

    public ZonedPayload(String zoneId, long timestamp, vr1 nowInstant) {
        this.zoneId = zoneId;
        this.timestamp = timestamp;
        this.payload = nowInstant;
    }

    @Override
    public final long a() {
        return this.timestamp;
    }

    @Override
    public final x61 c() {
        String str = this.zoneId;
        // A null zone id, or one for which MeasureHelper.C throws IllegalArgumentException, gives
        // null instead of an exception.
        if (str != null) {
            bu1 companion = x61.b;
            try {
                return MeasureHelper.C(str);
            } catch (IllegalArgumentException unused) {
                return null;
            }
        } else {
            return null;
        }
    }

    @Override
    public final lj g() {
        return this.payload;
    }
}
