/*
 * Holds a mutable start and end position plus a fixed kind, and converts them into an IndexRange.
 */
package unnamed;

public final class RangeCounter {

    public final int kind;
    public int startPos;
    public int endPos;

    public RangeCounter(final int startPos, final int endPos, final int kind) {
        super();
        this.kind = kind;
        this.startPos = startPos;
        this.endPos = endPos;
    }

    /**
     * Both positions keep Java's default of zero until they are assigned.
     */
    public RangeCounter(final int kind) {
        super();
        this.kind = kind;
    }

    public IndexRange toRange() {
        return new IndexRange(this.startPos, this.endPos);
    }

    @Override
    public String toString() {
        // Only kind 1 has a custom form: "<", the start and a space, then the end and '>' passed
        // to appendClose. Other kinds use Object's default.
        switch (this.kind) {
            case 1: {
                return RenderUtils.appendClose(new StringBuilder("<").append(this.startPos).append(' '), this.endPos, '>');
            }
            default: {
                return super.toString();
            }
        }
    }
}
