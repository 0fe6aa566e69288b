package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The paired browsers and the digests of their credentials. Every change runs under one lock on a
 * fresh copy of the list and is written back only if it changed anything (see execute).
 */
public abstract class CredentialStore {
    public static final int FORMAT_VERSION = 1;

    private final Object lock = new Object();

    /** The stored JSON, or null when nothing was stored yet. */
    protected abstract String readText() throws Exception;

    protected abstract void writeText(String text) throws Exception;

    /** All paired browsers, most recently paired first. */
    public final ArrayList listDevices() {
        synchronized (lock) {
            ArrayList<RegisteredDevice> devices = load();
            devices.sort(Comparator.comparingLong((RegisteredDevice d) -> d.pairedAt).reversed());
            return devices;
        }
    }

    public final RegisteredDevice findCredential(String deviceId) {
        synchronized (lock) {
            for (RegisteredDevice device : load()) {
                if (device.deviceId.equals(deviceId)) {
                    return device;
                }
            }
            return null;
        }
    }

    public final RegisteredDevice find(String deviceId) {
        return findCredential(deviceId);
    }

    /**
     * Runs a change (a Converter over the mutable list: RemoveCredentialAction, CredentialAction,
     * RecordUpdate ...) and stores the list if it differs afterwards. Returns the change's result.
     */
    public final Object execute(Object change) {
        synchronized (lock) {
            ArrayList<RegisteredDevice> devices = load();
            ArrayList<RegisteredDevice> before = new ArrayList<>(devices);
            Object result = ((Converter) change).invoke(devices);
            if (!before.equals(devices)) {
                save(devices);
            }
            return result;
        }
    }

    public final Object update(Object change) {
        return execute(change);
    }

    public final Object transact(Object change) {
        return execute(change);
    }

    /**
     * Records a browser whose pairing completed: its id, generated name, metadata, credential
     * digest and the LAN address its validated connection came from. A browser paired again
     * replaces its old record.
     */
    public final RegisteredDevice persistPairing(PairingCandidate candidate, String credentialDigest, String remoteAddress, long now) {
        final RegisteredDevice device = new RegisteredDevice(candidate.deviceId, candidate.generatedName, credentialDigest,
                metadataOf(candidate.metadata), now, now, remoteAddress);
        execute(new Converter() {
            @Override
            public Object invoke(Object list) {
                ArrayList<RegisteredDevice> devices = (ArrayList<RegisteredDevice>) list;
                devices.removeIf(d -> d.deviceId.equals(device.deviceId));
                devices.add(device);
                return device;
            }
        });
        return device;
    }

    /** Metadata as string pairs (a browser's ClientMetadata, or a map). */
    public static Map<String, String> metadataOf(Object metadata) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        if (metadata instanceof ClientMetadata) {
            ClientMetadata m = (ClientMetadata) metadata;
            map.put("browserName", m.browserName);
            map.put("browserVersion", m.browserVersion);
            map.put("operatingSystem", m.osName);
            map.put("platform", m.platform);
            map.put("userAgent", m.userAgent);
            map.put("language", m.language);
            map.put("timeZone", m.timeZone);
            map.put("screenWidth", String.valueOf(m.screenWidth));
            map.put("screenHeight", String.valueOf(m.screenHeight));
            map.put("viewportWidth", String.valueOf(m.viewportWidth));
            map.put("viewportHeight", String.valueOf(m.viewportHeight));
            map.put("webGlVendor", m.webGlVendor);
            map.put("webGlRenderer", m.webGlRenderer);
        } else if (metadata instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) metadata).entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    map.put(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
                }
            }
        }
        return map;
    }

    private ArrayList<RegisteredDevice> load() {
        ArrayList<RegisteredDevice> devices = new ArrayList<>();
        String text;
        try {
            text = readText();
        } catch (Exception e) {
            throw new IllegalStateException("paired devices unreadable", e);
        }
        if (text == null || text.trim().isEmpty()) {
            return devices;
        }
        try {
            JSONArray array = new JSONObject(text).getJSONArray("devices");
            for (int i = 0; i < array.length(); i++) {
                devices.add(RegisteredDevice.fromJson(array.getJSONObject(i)));
            }
        } catch (JSONException e) {
            throw new IllegalStateException("paired devices corrupt", e);
        }
        return devices;
    }

    private void save(ArrayList<RegisteredDevice> devices) {
        try {
            JSONArray array = new JSONArray();
            for (RegisteredDevice device : devices) {
                array.put(device.toJson());
            }
            JSONObject root = new JSONObject();
            root.put("version", FORMAT_VERSION);
            root.put("devices", array);
            writeText(root.toString());
        } catch (Exception e) {
            throw new IllegalStateException("paired devices not saved", e);
        }
    }
}
