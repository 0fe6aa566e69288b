/*
 * Holds one video frame as an ordered, non-empty list of byte-array chunks, along with an id and a
 * key-frame flag. Frames compare equal by all three fields, and the total chunk size is summed on
 * demand.
 */
package unnamed;

import java.util.ArrayList;

public final class ChunkedVideoFrame {
    public final int frameId;
    public final boolean keyFrame;
    public final ArrayList chunks;

    public ChunkedVideoFrame(int i, ArrayList byteChunks, boolean bln) {
        this.frameId = i;
        this.keyFrame = bln;
        this.chunks = byteChunks;
        // An empty list is rejected at construction. The throw null after ErrorUtils.fail means
        // the constructor can never complete with no chunks.
        if (byteChunks.isEmpty()) {
            ErrorUtils.fail("视频帧至少需要一个分块");
            throw null;
        }
    }

    /**
     * Adds up the length of each chunk, so chunks of 3, 5 and 8 bytes give 16. Every element must
     * be a byte[] or the cast throws, and the int sum wraps if the total passes Integer.MAX_VALUE.
     */
    public final int totalSize() {
        ArrayList arrayList = this.chunks;
        int n = arrayList.size();
        int m = 0;
        int l = 0;
        while (l < n) {
            byte[] byArray = (byte[]) arrayList.get(l);
            ++l;
            m += byArray.length;
        }
        return m;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ChunkedVideoFrame)) {
            return false;
        }
        ChunkedVideoFrame chunkedVideoFrame = (ChunkedVideoFrame)object;
        if (this.frameId != chunkedVideoFrame.frameId) {
            return false;
        }
        if (this.keyFrame != chunkedVideoFrame.keyFrame) {
            return false;
        }
        if (!this.chunks.equals(chunkedVideoFrame.chunks)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hashes the same three fields that equals compares, so equal frames hash alike.
        return (Integer.hashCode(this.frameId) * 31 + Boolean.hashCode(this.keyFrame)) * 31 + this.chunks.hashCode();
    }

    public final String toString() {
        // The id is masked into a long so it prints as unsigned; an id of -1 prints as 4294967295.
        long l = (long)this.frameId & 4294967295L;
        return "ChunkedVideoFrame(frameId=" + l + ", keyFrame=" + this.keyFrame + ", chunks=" + this.chunks + ")";
    }
}
