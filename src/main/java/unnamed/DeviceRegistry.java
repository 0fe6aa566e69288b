package unnamed;

import android.content.Context;

import io.github.fenmevan.FenmeVanService;

import java.io.File;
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
        // The running service revokes the credential, which also closes that browser's sessions.
        boolean removed = runningRuntime() != null ? PairingController.isPairingPending(context, deviceId)
            : (Boolean) storeOf(context).execute(new RemoveCredentialAction(deviceId, 3));
        return removed ? UnitObject.INSTANCE : new FailureResult3(new NoSuchElementException());
    }

    public static Object renameDevice(Context context, String deviceId, String name) {
        // The running service renames in its store and republishes the list; otherwise the file
        // is changed directly.
        Object renamed = runningRuntime() != null ? PairingController.sendRequest(context, deviceId, name)
            : storeOf(context).execute(new CredentialAction(9, deviceId, new RequestBuilder(name, 4)));
        if (renamed == null) {
            return new FailureResult3(new NoSuchElementException());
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
