/*
 * Adapts a segmented channel to a suspend-friendly iterator that receives one element at a time.
 * hasNext2 atomically takes a receiver ticket from the channel's RECEIVERS counter, maps it to a
 * segment id and cell index, and asks updateCell for that cell. A ready element is cached in
 * state, and next hands it out and resets state. When no element is there yet, the iterator
 * registers itself as the cell's waiter with a continuation, and resumes that continuation later
 * with true, false or the close cause. Callers must call hasNext2 before every next.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ChannelIterator implements SegmentWaiter {

    public final SegmentedChannel channel;
    /**
     * Holds NO_RESULT, CLOSED, or an element fetched by hasNext2 that next has not yet consumed.
     */
    public Object state;
    /**
     * Non-null only while hasNext2 is suspended or registering as a waiter; cleared once an
     * element or a close is delivered.
     */
    public ResumableContinuation continuation;

    public ChannelIterator(SegmentedChannel channel) {
        this.channel = channel;
        // Starting at NO_RESULT makes the first hasNext2 go to the channel and makes a next before
        // any hasNext2 fail.
        this.state = ChannelSymbols.NO_RESULT; // initial state
    }

    /**
     * Forwards the cell position to the pending continuation's invokeOnCancel; does nothing when
     * no hasNext2 is waiting.
     */
    @Override
    public final void signal(LinkedSegment segment, int index) {
        ResumableContinuation con = this.continuation;
        if (con != null) con.invokeOnCancel(segment, index);
    }

    /**
     * Returns Boolean true or false directly, or the value of waiting.getResult() after
     * registering as a waiter; a close cause is thrown, not returned.
     */
    public final Object hasNext2(SuspendContinuation frame) {
        try {
            Object current = this.state;
            MarkerSymbol noResult = ChannelSymbols.NO_RESULT;
            // An element cached by an earlier call and not yet taken by next answers true at once,
            // so repeated calls do not claim extra tickets.
            if (current != noResult && current != ChannelSymbols.CLOSED) {
                return true;
            }
            AtomicReferenceFieldUpdater segmentUpdater = SegmentedChannel.RECEIVE_SEGMENT;
            SegmentedChannel channel = this.channel;
            SlotSegment segment = (SlotSegment) segmentUpdater.get(channel);
            while (true) {
                // Checked on every pass so a closed channel ends the loop; setting CLOSED makes
                // the following next throw.
                if (channel.isClosedForReceive()) {
                    this.state = ChannelSymbols.CLOSED;
                    Throwable cause = channel.getCloseCause();
                    if (cause != null) {
                        int mode = StackRecovery.mode;
                        throw cause;
                    }
                    return false;
                }
                // Each ticket is unique to one receive attempt; with a SEGMENT_SIZE of 32, ticket
                // 70 maps to segment 2, index 6.
                long andIncrement = SegmentedChannel.RECEIVERS.getAndIncrement(channel);
                long segmentSize = ChannelSymbols.SEGMENT_SIZE;
                long segmentId = andIncrement / segmentSize;
                int index = (int) (andIncrement % segmentSize);
                // The cached segment is reused when its id matches; a null from findSegment sends
                // the loop round for a new ticket.
                SlotSegment found = segment.id == segmentId ? segment : channel.findSegment(segmentId, segment);
                if (found == null) {
                    continue;
                } else {
                    segment = found;
                }
                // A null waiter is a first try without registering: FAILED means the cell is lost
                // and another ticket is needed, SUSPENDED_NO_WAITER means no element yet, any
                // other value is the element.
                Object result = channel.updateCell(found, index, andIncrement, null);
                MarkerSymbol suspended = ChannelSymbols.SUSPENDED;
                if (result != suspended) {
                    MarkerSymbol failed = ChannelSymbols.FAILED;
                    if (result == failed) {
                        // Previous segments are cleaned only when a sender has already claimed
                        // this ticket, that is, when the ticket is below sendersCount.
                        if (andIncrement < channel.sendersCount()) {
                            found.cleanPrev();
                        }
                    } else {
                        if (result == ChannelSymbols.SUSPENDED_NO_WAITER) {
                            SegmentedChannel owner = this.channel;
                            ResumableContinuation waiting = ListContent.obtain(Checks.intercepted(frame));
                            resumeBlock:
                            {
                                try {
                                    // The continuation must be stored before updateCell so that
                                    // signal, invoked when the waiter is installed, finds it.
                                    this.continuation = waiting;
                                    Object suspendResult = owner.updateCell(found, index, andIncrement, this);
                                    if (suspendResult == suspended) {
                                        // The cell now holds this iterator as its waiter; signal
                                        // registers cancellation for that cell and the coroutine
                                        // stays suspended.
                                        signal(found, index);
                                    } else {
                                        if (suspendResult == failed) {
                                            if (andIncrement < owner.sendersCount()) {
                                                found.cleanPrev();
                                            }
                                            // Repeats the outer ticket loop with this iterator
                                            // passed as waiter, but resolves by resuming the
                                            // continuation instead of returning.
                                            SlotSegment retrySegment = (SlotSegment) SegmentedChannel.RECEIVE_SEGMENT.get(owner);
                                            while (true) {
                                                if (owner.isClosedForReceive()) {
                                                    // The continuation is taken and cleared before it is
                                                    // resumed with false, or with the cause wrapped in
                                                    // FailureResult3.
                                                    ResumableContinuation con = this.continuation;
                                                    this.continuation = null;
                                                    this.state = ChannelSymbols.CLOSED;
                                                    Throwable closeCause = channel.getCloseCause();
                                                    if (closeCause == null) {
                                                        con.resumeWith(Boolean.FALSE);
                                                    } else {
                                                        con.resumeWith(new FailureResult3(closeCause));
                                                    }
                                                    break resumeBlock;
                                                }
                                                long retryIncrement = SegmentedChannel.RECEIVERS.getAndIncrement(owner);
                                                long retrySize = ChannelSymbols.SEGMENT_SIZE;
                                                long retryId = retryIncrement / retrySize;
                                                int retryIndex = (int) (retryIncrement % retrySize);
                                                SlotSegment retryFound = retrySegment.id == retryId ? retrySegment : owner.findSegment(retryId, retrySegment);
                                                if (retryFound == null) {
                                                    continue;
                                                } else {
                                                    retrySegment = retryFound;
                                                }
                                                Object retryResult = owner.updateCell(retryFound, retryIndex, retryIncrement, this);
                                                if (retryResult != ChannelSymbols.SUSPENDED) {
                                                    if (retryResult != ChannelSymbols.FAILED) {
                                                        if (retryResult == ChannelSymbols.SUSPENDED_NO_WAITER) {
                                                            // Once a waiter is passed, SUSPENDED_NO_WAITER is
                                                            // not expected back.
                                                            throw new IllegalStateException("unexpected");
                                                        }
                                                        // An element arrived on retry: it is cached for
                                                        // next, and the loop exits to resume with true.
                                                        retryFound.cleanPrev();
                                                        this.state = retryResult;
                                                        this.continuation = null;
                                                        break;
                                                    }
                                                    if (retryIncrement < owner.sendersCount()) {
                                                        retryFound.cleanPrev();
                                                    }
                                                } else {
                                                    signal(retryFound, retryIndex);
                                                    break resumeBlock;
                                                }
                                            }
                                        } else {
                                            // The second attempt on the same cell found an
                                            // element, so it is cached without suspending.
                                            found.cleanPrev();
                                            this.state = suspendResult;
                                            this.continuation = null;
                                        }
                                        waiting.resumeValue(Boolean.TRUE, null);
                                    }
                                } catch (Throwable failure) {
                                    // Any failure while registering releases the continuation
                                    // wrapper before rethrowing.
                                    waiting.release();
                                    throw failure;
                                }
                            }
                            return waiting.getResult();
                        } else {
                            // The element was available on the first attempt: it is cached and
                            // true is returned with no continuation created.
                            found.cleanPrev();
                            this.state = result;
                            return true;
                        }
                    }
                } else {
                    ErrorLog.illegalState("unreachable");
                    return null;
                }
            }
        } catch (Throwable undeclared) {
            // Rethrows checked causes, such as the close cause, without declaring them.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns the element cached by hasNext2 and resets state; a CLOSED state throws the channel's
     * receive exception, and NO_RESULT reports a missing hasNext call.
     */
    public final Object next() {
        try {
            Object current = this.state;
            if (current != ChannelSymbols.NO_RESULT) {
                // State is reset before the CLOSED check, so a second next without hasNext2 also
                // fails.
                this.state = ChannelSymbols.NO_RESULT;
                if (current == ChannelSymbols.CLOSED) {
                    Throwable error = this.channel.getReceiveException();
                    int mode = StackRecovery.mode;
                    throw error;
                }
                return current;
            }
            ErrorLog.illegalState("`hasNext()` has not been invoked");
            return null;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
