package unnamed;

/**
 * Stand-in: kotlinx's ChannelSegment, SEGMENT_SIZE cells of a SegmentedChannel; a cell holds
 * nothing yet, an element, a waiting receiver, or a marker that it is used up.
 */
public final class SlotSegment extends LinkedSegment {
    public final SegmentedChannel channel;
    final Object[] cells = new Object[(int) ChannelSymbols.SEGMENT_SIZE];

    public SlotSegment(SegmentedChannel channel, long id, SlotSegment prev) {
        super(id, prev);
        this.channel = channel;
    }

    @Override
    public void onCancellation(int index) {
        channel.cancelCell(this, index);
    }
}
