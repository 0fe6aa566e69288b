package unnamed;

/**
 * LanSessionManager session: the browser's pairing is stored, and its "pairing.persisted"
 * acknowledgement is awaited (or the session continues as this paired device).
 */
public class PairedDevice implements DeviceIdentified {
    public final String deviceId;
    public final String registeredId;

    public PairedDevice(String deviceId, String registeredId) {
        this.deviceId = deviceId;
        this.registeredId = registeredId;
    }

    @Override
    public String getDeviceId() {
        return deviceId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PairedDevice && deviceId.equals(((PairedDevice) other).deviceId)
                && NullSafeEquals.equal(registeredId, ((PairedDevice) other).registeredId);
    }

    @Override
    public int hashCode() {
        return deviceId.hashCode();
    }

    @Override
    public String toString() {
        return "PairedDevice(deviceId=" + deviceId + ")";
    }
}
