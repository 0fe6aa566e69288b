/*
 * A handle that ties a queued value and its continuation to a sequence position in a SlotQueue.
 * Disposing it empties that position, under the queue's lock, only while the slot still holds this
 * very handle.
 */
package unnamed;

import java.util.Objects;

public final class SlotDisposable implements DisposeHandle {
    public final SlotQueue queue;
    public final long sequence;
    public final Object value;
    public final PendingContinuation continuation;

    public SlotDisposable(SlotQueue queue, long sequence, Object value, PendingContinuation continuation) {
        this.queue = queue;
        this.sequence = sequence;
        this.value = value;
        this.continuation = continuation;
    }

    // Clears this entry's slot if it is still queued, then trims the queue's tail.
    @Override
    public final void dispose() {
        SlotQueue queue = this.queue;
        synchronized (queue) {
            // A sequence below the head has already been passed by the queue, so there is nothing
            // left to clear.
            if (this.sequence < queue.headIndex()) return;
            Object[] buffer = queue.slots;
            Objects.requireNonNull(buffer);
            // The mask assumes the buffer length is a power of two. For example, with length 8,
            // sequence 13 maps to index 5, as does sequence 5. The identity check keeps a slot now
            // holding another entry untouched.
            if (buffer[(int) this.sequence & (buffer.length - 1)] != this) return;
            CardScaffold.setSlot(buffer, this.sequence, CardScaffold.EMPTY_SLOT);
            queue.cleanupTail();
        }
    }
}
