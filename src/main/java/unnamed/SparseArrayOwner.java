package unnamed;

import android.util.LongSparseArray;

/** Receives a batch of per-virtual-view responses (keyed by virtual view id) on the main thread. */
public interface SparseArrayOwner {
    void apply(LongSparseArray responses);
}
