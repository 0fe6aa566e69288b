/*
 * Sentinel Key compared against remembered slots; EMPTY is the same object.
 */
package unnamed;

public final class SnapshotKeys {
	public static final Key EMPTY_KEY = new Key(7);
	public static final Key EMPTY = EMPTY_KEY;
}
