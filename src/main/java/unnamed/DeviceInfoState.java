package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Everything the details page of one paired browser shows: its identity (id, name, when paired
 * and last seen), its report (ClientInfo) and the addresses it was seen at.
 */
public final class DeviceInfoState extends DeviceDetails {
    public final String id;
    public final String name;
    public final long pairedAt;
    public final long lastSeenAt;
    public final List networks;

    public DeviceInfoState(String id, String name, long pairedAt, long lastSeenAt, Map<String, String> metadata, List networks) {
        super(new ClientInfo(metadata));
        this.id = id;
        this.name = name;
        this.pairedAt = pairedAt;
        this.lastSeenAt = lastSeenAt;
        this.networks = networks;
    }

    /** The state of a stored record (a RegisteredDevice, else just id and name). */
    public static DeviceInfoState of(BrowserEntry entry) {
        if (entry instanceof RegisteredDevice) {
            RegisteredDevice device = (RegisteredDevice) entry;
            List networks = device.lastAddress == null || device.lastAddress.isEmpty()
                ? Collections.emptyList()
                : Collections.singletonList(new NetworkInfo(device.lastAddress, device.lastSeenAt));
            return new DeviceInfoState(device.id, device.name, device.pairedAt, device.lastSeenAt, device.metadata, networks);
        }
        return new DeviceInfoState(entry.id, entry.name, 0L, 0L, Collections.emptyMap(), Collections.emptyList());
    }
}
