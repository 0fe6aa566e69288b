/*
 * Represents a stored pairing and converts it to and from its JSON object. The copy methods build
 * a new record through the full constructor and keep pairedAt and the digest, so a rename or a
 * reconnection leaves the credential digest untouched. toJson writes lastAddress only when it is
 * present, and fromJson reads it back as null when the key is absent.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One paired browser as files/paired_devices_webrtc_v1.json keeps it: its device id and name, the
 * digest of the credential it holds (never the credential), its reported metadata, and when and
 * from where it was last seen. Immutable; the with* methods return changed copies.
 */
public final class RegisteredDevice extends DeviceRecord {
    public final String deviceId;
    public final String credentialDigest;
    public final Map<String, String> metadata;
    public final long pairedAt;
    public final long lastSeenAt;
    public final String lastAddress;

    public RegisteredDevice(String deviceId, String name, String credentialDigest, Map<String, String> metadata,
            long pairedAt, long lastSeenAt, String lastAddress) {
        super(deviceId, name);
        this.deviceId = deviceId;
        this.credentialDigest = credentialDigest;
        // The metadata is copied into a LinkedHashMap, which keeps key order, and wrapped
        // read-only. Later changes to the caller's map do not reach the record, and the record's
        // map cannot be changed.
        this.metadata = Collections.unmodifiableMap(new LinkedHashMap<>(metadata));
        this.pairedAt = pairedAt;
        this.lastSeenAt = lastSeenAt;
        this.lastAddress = lastAddress;
    }

    public RegisteredDevice withName(String newName) {
        return new RegisteredDevice(deviceId, newName, credentialDigest, metadata, pairedAt, lastSeenAt, lastAddress);
    }

    /**
     * Keeps the last address and the metadata; only lastSeenAt changes.
     */
    public RegisteredDevice withLastSeen(long now) {
        return new RegisteredDevice(deviceId, name, credentialDigest, metadata, pairedAt, now, lastAddress);
    }

    /**
     * A null address or null metadata keeps the current value, so a sighting that carries only a
     * time still refreshes lastSeenAt.
     */
    public RegisteredDevice withSighting(String address, long now, Map<String, String> newMetadata) {
        return new RegisteredDevice(deviceId, name, credentialDigest, newMetadata != null ? newMetadata : metadata,
                pairedAt, now, address != null ? address : lastAddress);
    }

    JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("deviceId", deviceId);
        json.put("name", name);
        json.put("credentialDigest", credentialDigest);
        json.put("metadata", new JSONObject(metadata));
        json.put("pairedAt", pairedAt);
        json.put("lastSeenAt", lastSeenAt);
        // Skipped when null, so fromJson finds no key and restores null.
        if (lastAddress != null) {
            json.put("lastAddress", lastAddress);
        }
        return json;
    }

    static RegisteredDevice fromJson(JSONObject json) throws JSONException {
        LinkedHashMap<String, String> metadata = new LinkedHashMap<>();
        JSONObject meta = json.optJSONObject("metadata");
        if (meta != null) {
            for (Iterator<String> keys = meta.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // Each value is read with optString, so it comes back as a string.
                metadata.put(key, meta.optString(key));
            }
        }
        // A missing deviceId or credentialDigest makes getString throw JSONException. A missing
        // name falls back to the device id, and missing times read as 0.
        return new RegisteredDevice(json.getString("deviceId"), json.optString("name", json.getString("deviceId")),
                json.getString("credentialDigest"), metadata, json.optLong("pairedAt"), json.optLong("lastSeenAt"),
                json.has("lastAddress") ? json.optString("lastAddress") : null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RegisteredDevice)) {
            return false;
        }
        RegisteredDevice that = (RegisteredDevice) other;
        return deviceId.equals(that.deviceId) && NullSafeEquals.equal(name, that.name)
                && credentialDigest.equals(that.credentialDigest) && metadata.equals(that.metadata)
                && pairedAt == that.pairedAt && lastSeenAt == that.lastSeenAt && NullSafeEquals.equal(lastAddress, that.lastAddress);
    }

    @Override
    public int hashCode() {
        // Hashes only deviceId, the digest and lastSeenAt, a subset of what equals compares, so
        // equal records still hash alike.
        return (deviceId.hashCode() * 31 + credentialDigest.hashCode()) * 31 + Long.hashCode(lastSeenAt);
    }

    @Override
    public String toString() {
        // The digest and the address stay out of logs.
        return "RegisteredDevice(deviceId=" + deviceId + ", name=" + name + ", pairedAt=" + pairedAt + ", lastSeenAt=" + lastSeenAt + ")";
    }
}
