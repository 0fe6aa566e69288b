/*
 * Remembers the last stored text and a second lastParsed marker across update calls. Each call
 * reports the value it displaced, whether the new text was stored, and whether it differed from
 * lastParsed. As an InstantProvider it never yields an instant and instead throws a parse
 * exception built from both fields.
 */
package unnamed;

public final class LastValueTracker implements InstantProvider {

    public String lastValue;
    public String lastParsed;

    public LastValueTracker(String str, String pattern) {
        this.lastValue = str;
        this.lastParsed = pattern;
    }

    public LastValueTracker() {
        this(null, null);
    }

    /**
     * With lastValue and lastParsed both "a", update("b", false) returns ("a", true, true) and
     * stores "b" in both fields. A second update("b", false) then returns (null, true, false).
     */
    public TrackResult update(String text, boolean isNullable) {
        String previous = this.lastValue;
        // The previous value is not reported when it equals a non-null text in a non-nullable
        // call. Otherwise any stored value is handed back and cleared.
        if (previous == null || !isNullable && text != null && previous.equals(text)) {
            previous = null;
        }
        if (previous != null) {
            this.lastValue = null;
        }

        // A null text also clears lastParsed and stores nothing.
        if (text == null) {
            this.lastParsed = null;
            return new TrackResult(previous, false, false);
        } else {
            String target = this.lastParsed;
            // lastParsed survives only if it matches the incoming text.
            if (target != null && !NullSafeEquals.equal(target, text)) {
                this.lastParsed = null;
            }
            // In a nullable call the text is never stored, so lastValue stays cleared if it was
            // reported.
            if (isNullable) {
                return new TrackResult(previous, false, false);
            } else {
                boolean changed = !NullSafeEquals.equal(this.lastParsed, text);
                this.lastValue = text;
                if (changed) {
                    this.lastParsed = text;
                }
                return new TrackResult(previous, true, changed);
            }
        }
    }

    /**
     * Never returns an instant. It always throws, quoting lastValue and lastParsed, with
     * lastParsed passed through StringUtils.truncate with limit 64.
     */
    public Instant2 toInstant() {
        throw new InstantParseException(this.lastValue + " when parsing an Instant from \"" + StringUtils.truncate(64, this.lastParsed) + '\"');
    }
}
