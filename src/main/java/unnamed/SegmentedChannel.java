package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Stand-in: kotlinx.coroutines' BufferedChannel (the cell and segment machinery behind Channel), as
 * ChannelIterator calls it. An unlimited channel: each send and each receive attempt claims the next
 * cell number, cells sit in linked segments of SEGMENT_SIZE, and the element of cell n goes to
 * the receiver of cell n. Cell updates, sending and closing take the channel's lock instead of
 * kotlinx's lock-free cell states; send never suspends.
 */
public final class SegmentedChannel {
    public static final AtomicLongFieldUpdater<SegmentedChannel> RECEIVERS =
            AtomicLongFieldUpdater.newUpdater(SegmentedChannel.class, "receivers");
    public static final AtomicReferenceFieldUpdater<SegmentedChannel, SlotSegment> RECEIVE_SEGMENT =
            AtomicReferenceFieldUpdater.newUpdater(SegmentedChannel.class, SlotSegment.class, "receiveSegment");
    /** A cell whose element was taken, or whose receiver was resumed. */
    private static final MarkerSymbol DONE = new MarkerSymbol("DONE");
    /** A cell whose waiting receiver was cancelled; its sender skips it. */
    private static final MarkerSymbol CANCELLED = new MarkerSymbol("CANCELLED");
    /** A null element in its cell. */
    private static final MarkerSymbol NULL_ELEMENT = new MarkerSymbol("NULL");

    private volatile long receivers;
    private volatile SlotSegment receiveSegment;
    private volatile long senders;
    private SlotSegment sendSegment;
    private volatile boolean closed;
    private volatile Throwable closeCause;

    public SegmentedChannel() {
        SlotSegment first = new SlotSegment(this, 0, null);
        this.receiveSegment = first;
        this.sendSegment = first;
    }

    public ChannelIterator iterator() {
        return new ChannelIterator(this);
    }

    /** The number of cells senders have claimed. */
    public long sendersCount() {
        return senders;
    }

    /** Closed, and every element sent is received or has its receiver's cell claimed. */
    public boolean isClosedForReceive() {
        return closed && receivers >= senders;
    }

    public Throwable getCloseCause() {
        return closeCause;
    }

    /** What receiving from the closed channel throws: its cause, else ClosedReceiveChannelException. */
    public Throwable getReceiveException() {
        Throwable cause = closeCause;
        return cause != null ? cause : new kotlinx.coroutines.channels.ClosedReceiveChannelException("Channel was closed");
    }

    /**
     * The segment with id, walking on from start and adding the segments not there yet; null when
     * start is already past it. The receive segment moves on to it.
     */
    public synchronized SlotSegment findSegment(long id, SlotSegment start) {
        SlotSegment segment = walk(id, start);
        if (segment != null && segment.id > receiveSegment.id) {
            receiveSegment = segment;
        }
        return segment;
    }

    /**
     * The receiver of cell number counter tries cell index of segment: the element when a sender
     * left one (the cell is then used up), SUSPENDED when waiter now waits there,
     * SUSPENDED_NO_WAITER when nothing came yet and no waiter was given, FAILED when the cell is used
     * up or no sender will come (closed).
     */
    public synchronized Object updateCell(SlotSegment segment, int index, long counter, Object waiter) {
        Object cell = segment.cells[index];
        if (cell == null) {
            if (closed && counter >= senders) {
                segment.cells[index] = DONE;
                return ChannelSymbols.FAILED;
            }
            if (waiter == null) {
                return ChannelSymbols.SUSPENDED_NO_WAITER;
            }
            segment.cells[index] = waiter;
            return ChannelSymbols.SUSPENDED;
        }
        if (cell == DONE || cell == CANCELLED || cell instanceof SegmentWaiter) {
            return ChannelSymbols.FAILED;
        }
        segment.cells[index] = DONE;
        return cell == NULL_ELEMENT ? null : cell;
    }

    /** Sends element: it waits in its cell for that cell's receiver, or goes to the one waiting there. */
    public void send(Object element) {
        ChannelIterator receiver;
        synchronized (this) {
            if (closed) {
                throw new kotlinx.coroutines.channels.ClosedSendChannelException("Channel was closed");
            }
            while (true) {
                long counter = senders;
                senders = counter + 1;
                SlotSegment segment = walk(counter / ChannelSymbols.SEGMENT_SIZE, sendSegment);
                sendSegment = segment;
                int index = (int) (counter % ChannelSymbols.SEGMENT_SIZE);
                Object cell = segment.cells[index];
                if (cell == null) {
                    segment.cells[index] = element == null ? NULL_ELEMENT : element;
                    return;
                }
                if (cell instanceof ChannelIterator) {
                    segment.cells[index] = DONE;
                    receiver = (ChannelIterator) cell;
                    break;
                }
            }
        }
        // Resumed outside the lock: the receiver may run at once and come back to the channel.
        receiver.state = element;
        ResumableContinuation continuation = receiver.continuation;
        receiver.continuation = null;
        continuation.resumeValue(Boolean.TRUE, null);
    }

    /**
     * Closes the channel (false when it already was): elements sent stay receivable, sending throws,
     * and the receivers waiting for an element that cannot come end with false, or with cause.
     */
    public boolean close(Throwable cause) {
        List<ChannelIterator> waiting = new ArrayList<>();
        synchronized (this) {
            if (closed) {
                return false;
            }
            closeCause = cause;
            closed = true;
            for (SlotSegment segment = sendSegment; segment != null; segment = (SlotSegment) segment.next) {
                for (int i = 0; i < segment.cells.length; i++) {
                    if (segment.cells[i] instanceof ChannelIterator) {
                        waiting.add((ChannelIterator) segment.cells[i]);
                        segment.cells[i] = DONE;
                    }
                }
            }
        }
        for (ChannelIterator receiver : waiting) {
            ResumableContinuation continuation = receiver.continuation;
            receiver.continuation = null;
            receiver.state = ChannelSymbols.CLOSED;
            continuation.resumeWith(cause == null ? Boolean.FALSE : new FailureResult3(cause));
        }
        return true;
    }

    /** The receiver waiting in cell index was cancelled: a sender skips the cell. */
    synchronized void cancelCell(SlotSegment segment, int index) {
        if (segment.cells[index] instanceof SegmentWaiter) {
            segment.cells[index] = CANCELLED;
        }
    }

    private SlotSegment walk(long id, SlotSegment start) {
        SlotSegment segment = start;
        while (segment.id < id) {
            if (segment.next == null) {
                segment.next = new SlotSegment(this, segment.id + 1, segment);
            }
            segment = (SlotSegment) segment.next;
        }
        return segment.id == id ? segment : null;
    }
}
