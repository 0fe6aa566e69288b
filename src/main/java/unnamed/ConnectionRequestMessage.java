/*
 * Represents an incoming reconnect request and builds it from a decoded JSON object. fromJson
 * reads the string fields through SignalingCodec, accepts either of two request-id keys, decodes
 * optional browser metadata with the shared JSON instance, and lets the constructor default the
 * protocol version. Missing required fields raise IllegalArgumentException, so a decoding caller
 * must be ready for that.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;

/**
 * Signaling message "connection.request": a paired browser asks to reconnect to this host. The
 * host answers with a reconnect challenge for the request id.
 */
public final class ConnectionRequestMessage implements ProtocolMessage {
    public static final String TYPE = "connection.request";

    public final String hostId;
    public final String deviceId;
    public final String requestId;
    public final BrowserMetadata metadata;
    public final String protocolVersion;

    public ConnectionRequestMessage(String hostId, String deviceId, String requestId, BrowserMetadata metadata, String protocolVersion) {
        this.hostId = hostId;
        this.deviceId = deviceId;
        this.requestId = requestId;
        this.metadata = metadata;
        // A message that omits protocolVersion is taken as the LAN data-channel protocol, so
        // getProtocolVersion never returns null.
        this.protocolVersion = protocolVersion != null ? protocolVersion : "lan-datachannel-v1";
    }

    /** Read by SignalingCodec.decode; a message without hostId, deviceId or request id is refused. */
    public static ConnectionRequestMessage fromJson(JsonObject o) {
        String hostId = SignalingCodec.stringField(o, "hostId");
        String deviceId = SignalingCodec.stringField(o, "deviceId");
        // connectionRequestId wins when both keys are present; requestId is only the fallback, so
        // an object with just requestId "r1" still yields r1.
        String requestId = SignalingCodec.stringField(o, "connectionRequestId");
        if (requestId == null) {
            requestId = SignalingCodec.stringField(o, "requestId");
        }
        if (hostId == null || deviceId == null || requestId == null) {
            throw new IllegalArgumentException("connection.request lacks hostId, deviceId or connectionRequestId");
        }
        JsonElement meta = o.get("metadata");
        // An absent key and an explicit JSON null both leave metadata null instead of failing.
        BrowserMetadata metadata = meta == null || meta instanceof JsonNull ? null
                : (BrowserMetadata) SignalingCodec.JSON.decodeFromJsonElement(BrowserMetadataSerializer.INSTANCE, meta);
        return new ConnectionRequestMessage(hostId, deviceId, requestId, metadata, SignalingCodec.stringField(o, "protocolVersion"));
    }

    @Override
    public String getProtocolVersion() {
        return protocolVersion;
    }

    @Override
    public String toString() {
        return "ConnectionRequestMessage(hostId=" + hostId + ", deviceId=" + deviceId + ", requestId=" + requestId + ")";
    }
}
