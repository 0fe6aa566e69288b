/*
 * Turns a slot reader's position and queued node edits into operations on a ChangeBatch, holding
 * them back so that runs can be merged. Skips and values wait in pendingSkip and pendingValues
 * until flushPending emits them as one Ups followed by one Downs. A removal or move waits in
 * pendingCount, with either pendingIndex or pendingStart/pendingEnd, until flushRemove emits a
 * single operation. flushRemove flushes the waiting skips and values first, so the batch keeps the
 * order in which edits were made. seek advances writePosition toward the reader's group and
 * refuses to go backward.
 */
package unnamed;

import java.util.ArrayList;

public final class BufferedEncoder {
    public final Composer context;
    public final ArrayList pendingValues;
    public ChangeBatch writer;
    public final IntStack buffer;
    public boolean enabled;
    /**
     * Slot position already reached in the batch; seek emits only the distance from here to its
     * target.
     */
    public int writePosition;
    public boolean pendingRemove;
    public int pendingSkip;
    public int pendingCount;
    /**
     * Offset of a queued removal, or -1 when the queued run is a move or nothing is queued;
     * flushRemove uses it to choose between RemoveNode and MoveNode.
     */
    public int pendingIndex;
    public int pendingStart;
    public int pendingEnd;

    public BufferedEncoder(Composer context, ChangeBatch writer) {
        this.context = context;
        this.writer = writer;
        this.buffer = new IntStack();
        this.enabled = true;
        this.pendingValues = new ArrayList();
        this.pendingIndex = -1;
        this.pendingStart = -1;
        this.pendingEnd = -1;
    }

    /**
     * Drops the most recently queued value if one is waiting; otherwise it counts one more skip
     * for the next Ups. Pending removals are flushed first so they stay ahead of this change.
     */
    public final void discardLast() {
        flushRemove();
        ArrayList pending = this.pendingValues;
        if (!pending.isEmpty()) {
            pending.remove(pending.size() - 1);
            return;
        }
        pendingSkip++;
    }

    public final void flushPending() {
        int skip = this.pendingSkip;
        if (skip > 0) {
            OperationStack operations = this.writer.operations;
            operations.push(UpsOperation.INSTANCE);
            // The single int argument of Ups is the accumulated skip count, so three discardLast
            // calls with no values queued write 3.
            operations.intArgs[operations.intArgsSize - operations.opCodes[operations.opCodesSize - 1].ints] = skip;
            this.pendingSkip = 0;
        }
        ArrayList pending = this.pendingValues;
        if (!pending.isEmpty()) {
            ChangeBatch batch = this.writer;
            int size = pending.size();
            // The values are copied into an array so that pending can be cleared and reused once
            // the Downs is queued.
            Object[] values = new Object[size];
            for (int i = 0; i < size; i++) {
                values[i] = pending.get(i);
            }
            if (size != 0) {
                OperationStack operations = batch.operations;
                operations.push(DownsOperation.INSTANCE);
                OperationArgs.setObject(operations, 0, values);
            }
            pending.clear();
        }
    }

    public final void flushRemove() {
        int count = this.pendingCount;
        if (count > 0) {
            int index = this.pendingIndex;
            if (index >= 0) {
                flushPending();
                OperationStack operations = this.writer.operations;
                operations.push(RemoveNodeOperation.INSTANCE);
                // offset of the first int argument of the operation just pushed
                int base = operations.intArgsSize - operations.opCodes[operations.opCodesSize - 1].ints;
                int[] args = operations.intArgs;
                args[base] = index;
                args[base + 1] = count;
                this.pendingIndex = -1;
            } else {
                int end = this.pendingEnd;
                int start = this.pendingStart;
                flushPending();
                OperationStack operations = this.writer.operations;
                operations.push(MoveNodeOperation.INSTANCE);
                int base = operations.intArgsSize - operations.opCodes[operations.opCodesSize - 1].ints;
                int[] args = operations.intArgs;
                // MoveNode takes start, end and count in that order; both endpoints are reset to
                // -1 afterwards.
                args[base + 1] = end;
                args[base] = start;
                args[base + 2] = count;
                this.pendingStart = -1;
                this.pendingEnd = -1;
            }
            this.pendingCount = 0;
        }
    }

    public final void seek(boolean isWrite) {
        int target;
        SlotReader reader = this.context.reader;
        if (isWrite) {
            // Writes seek to the parent group and reads to the current group; with writePosition 4
            // and a target of 9, this emits AdvanceSlots(5) and sets writePosition to 9.
            target = reader.parent;
        } else {
            target = reader.currentGroup;
        }
        int amount = target - this.writePosition;
        if (amount < 0) {
            ComposeErrors.runtimeError("Tried to seek backward");
        }
        if (amount > 0) {
            OperationStack operations = this.writer.operations;
            operations.push(AdvanceSlotsOperation.INSTANCE);
            operations.intArgs[operations.intArgsSize - operations.opCodes[operations.opCodesSize - 1].ints] = amount;
            this.writePosition = target;
        }
    }

    public final void remove(int offset, int length) {
        if (length > 0) {
            if (!(offset >= 0)) {
                ComposeErrors.runtimeError("Invalid remove index " + offset);
            }
            // Consecutive removals at the same offset merge, so remove(3,2) then remove(3,1) queue
            // one RemoveNode(3,3). Any other offset flushes the queued run first. A length of zero
            // or less is ignored.
            if (this.pendingIndex == offset) {
                this.pendingCount += length;
            } else {
                flushRemove();
                this.pendingIndex = offset;
                this.pendingCount = length;
            }
        }
    }
}
