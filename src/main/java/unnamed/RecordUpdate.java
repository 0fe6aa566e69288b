package unnamed;

/** Store change: a trusted browser reconnected; its record takes the sighting (see CredentialAction). */
public final class RecordUpdate extends CredentialAction {
    public RecordUpdate(int kind, String deviceId, DeviceSighting sighting) {
        super(kind, deviceId, sighting);
    }
}
