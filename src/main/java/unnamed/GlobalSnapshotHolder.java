/*
 * Holds one shared Codec, built once at class load.
 */
package unnamed;

public abstract class GlobalSnapshotHolder {
	public static final Codec GLOBAL_MANAGER = new Codec(new ValueSupplier3(1));
}
