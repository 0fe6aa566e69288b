package unnamed;

/** Kotlin's UByteArray: unsigned bytes stored as a byte array. */
public final class UByteArray {
    public final byte[] storage;

    public UByteArray(byte[] storage) {
        this.storage = storage;
    }
}
