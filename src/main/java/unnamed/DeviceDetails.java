package unnamed;

/**
 * The part of a paired browser's details that its own report gives (ClientInfo).
 */
public class DeviceDetails {
    public final ClientInfo info;

    public DeviceDetails(ClientInfo info) {
        this.info = info;
    }
}
