package unnamed;

/**
 * A LanSessionManager session record (Pairing, Reconnect, ActiveSession ...), keyed by
 * connectionRequestId: the browser device it belongs to.
 */
public interface DeviceIdentified {

    String getDeviceId();
}
