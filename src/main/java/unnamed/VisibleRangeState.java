package unnamed;

public final class VisibleRangeState implements MutableState2 {
    public final SnapshotValueState state;
    public int pageWidth;

    /**
     * pageWidth is rounded down to a multiple of 90: 250 gives 180, so the range runs from 0 (180
     * minus 200, clamped) to 470.
     */
    public VisibleRangeState(int pageWidth) {
        int start = (pageWidth / 90) * 90;
        IntSpan intSpan = CoreUtils.rangeOf(Math.max(start - 200, 0), start + 290);
        StatePolicy policy = StatePolicy.defaultPolicy;
        this.state = new SnapshotValueState(intSpan, policy);
        this.pageWidth = pageWidth;
    }

    @Override
    public Object getValue() {
        return (IntSpan) this.state.getValue();
    }
}
