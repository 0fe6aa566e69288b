package unnamed;

import java.util.ArrayList;

/** Store change: forget a paired browser. Result: Boolean, whether it was there. */
public final class RemoveCredentialAction implements Converter {
    public final String deviceId;
    public final int kind;

    public RemoveCredentialAction(String deviceId, int kind) {
        this.deviceId = deviceId;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object list) {
        return ((ArrayList<RegisteredDevice>) list).removeIf(d -> d.deviceId.equals(deviceId));
    }
}
