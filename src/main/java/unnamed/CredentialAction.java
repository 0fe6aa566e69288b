package unnamed;

import java.util.ArrayList;

/**
 * Store change: replace one browser's record by transform(record) (a Converter: ExpiryFilter,
 * DeviceSighting, a rename ...). Result: the new record, or null when the browser is not paired.
 */
public class CredentialAction implements Converter {
    public final int kind;
    public final String deviceId;
    public final Object transform;

    public CredentialAction(int kind, String deviceId, Object transform) {
        this.kind = kind;
        this.deviceId = deviceId;
        this.transform = transform;
    }

    @Override
    public Object invoke(Object list) {
        ArrayList<RegisteredDevice> devices = (ArrayList<RegisteredDevice>) list;
        for (int i = 0; i < devices.size(); i++) {
            RegisteredDevice device = devices.get(i);
            if (device.deviceId.equals(deviceId)) {
                RegisteredDevice updated = (RegisteredDevice) ((Converter) transform).invoke(device);
                devices.set(i, updated);
                return updated;
            }
        }
        return null;
    }
}
