package unnamed;

import android.content.Context;

import io.github.fenmevan.FenmeVanService;

import java.io.File;
import java.util.ArrayList;
import java.util.NoSuchElementException;

/**
 * The paired-browser list as the settings screens change it. While the service runs, changes go
 * through its runtime, so a removed browser is also disconnected and the list is republished;
 * otherwise the store file is changed directly. Results are UnitObject.INSTANCE or a
 * FailureResult3 (an exception without message means the browser is not paired).
 */
public abstract class DeviceRegistry {
    public static final String STORE_FILE = "paired_devices_webrtc_v1.json";

    public static Object removeDevice(Context context, String deviceId) {
        LanSessionManager runtime = runningRuntime();
        boolean removed;
        if (runtime != null) {
            removed = runtime.revokeCredential(deviceId);
        } else {
            removed = (Boolean) storeOf(context).execute(new RemoveCredentialAction(deviceId, 3));
        }
        return removed ? UnitObject.INSTANCE : new FailureResult3(new NoSuchElementException());
    }

    public static Object renameDevice(Context context, String deviceId, String name) {
        String trimmed = name == null ? "" : name.trim();
        if (trimmed.isEmpty()) {
            return new FailureResult3(new IllegalArgumentException("名称不能为空"));
        }
        LanSessionManager runtime = runningRuntime();
        CredentialStore store = runtime != null ? runtime.credentialStore : storeOf(context);
        boolean renamed = (Boolean) store.execute(new Converter() {
            @Override
            public Object invoke(Object list) {
                ArrayList<RegisteredDevice> devices = (ArrayList<RegisteredDevice>) list;
                for (int i = 0; i < devices.size(); i++) {
                    RegisteredDevice device = devices.get(i);
                    if (device.deviceId.equals(deviceId)) {
                        devices.set(i, device.withName(trimmed));
                        return Boolean.TRUE;
                    }
                }
                return Boolean.FALSE;
            }
        });
        if (!renamed) {
            return new FailureResult3(new NoSuchElementException());
        }
        if (runtime != null) {
            runtime.publishDevices();
        }
        return UnitObject.INSTANCE;
    }

    private static LanSessionManager runningRuntime() {
        FenmeVanService service = FenmeVanService.instance;
        return service != null ? service.connectionRuntime : null;
    }

    private static CredentialStore storeOf(Context context) {
        return new PairedDeviceStore(new ClientConfig(new File(context.getFilesDir(), STORE_FILE)));
    }
}
