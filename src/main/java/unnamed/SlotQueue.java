package unnamed;

/**
 * The buffer of a shared flow (kotlinx.coroutines' SharedFlowImpl) as its queued emitters see it:
 * a power-of-two ring of slots holding size cells from the head index on.
 */
public final class SlotQueue {
    public Object[] slots;
    public long head;
    public int size;

    public long headIndex() {
        return head;
    }

    /** Drops the cells at the end of the queue that hold no value any more. */
    public void cleanupTail() {
        while (size > 0 && slots[(int) (head + size - 1) & (slots.length - 1)] == CardScaffold.EMPTY_SLOT) {
            size--;
            CardScaffold.setSlot(slots, head + size, null);
        }
    }
}
