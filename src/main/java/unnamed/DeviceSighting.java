/*
 * Updates a RegisteredDevice record with its latest sighting, meaning the address and time, plus
 * metadata when it is given.
 */
package unnamed;


/** Record transform: the browser was seen now, from address, reporting metadata. */
public final class DeviceSighting implements Converter {
    public final String address;
    public final long seenAt;
    public final Object metadata;

    public DeviceSighting(String address, long seenAt, Object metadata) {
        this.address = address;
        this.seenAt = seenAt;
        this.metadata = metadata;
    }

    @Override
    public Object invoke(Object record) {
        // The record must be a RegisteredDevice or the cast throws. Null metadata passes through
        // as null without calling metadataOf.
        return ((RegisteredDevice) record).withSighting(address, seenAt,
                metadata != null ? CredentialStore.metadataOf(metadata) : null);
    }
}
