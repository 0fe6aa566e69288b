/*
 * Single-method contract for anything that can return a SnapshotState.
 */
package unnamed;

public interface SnapshotProvider {
    SnapshotState getSnapshot();
}
