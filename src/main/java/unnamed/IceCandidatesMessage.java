/*
 * Holds a browser ICE candidate for one session, read straight from the signaling JSON by fromJson
 * rather than by a serializer. fromJson checks the required parts, throws IllegalArgumentException
 * for any missing or malformed one, and builds an IceCandidateInfo from the candidate object.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/**
 * Signaling message "webrtc.ice-candidate" from the browser: one of its ICE candidates for the
 * session of connectionRequestId. The candidate is an object {candidate|sdp, sdpMid, sdpMLineIndex}.
 */
public final class IceCandidatesMessage implements ProtocolMessage {
    public static final String TYPE = "webrtc.ice-candidate";

    public final String socketId;
    public final IceCandidateInfo candidate;
    public final String protocolVersion;

    public IceCandidatesMessage(String socketId, IceCandidateInfo candidate, String protocolVersion) {
        this.socketId = socketId;
        this.candidate = candidate;
        // A message without a version takes "lan-datachannel-v1".
        this.protocolVersion = protocolVersion != null ? protocolVersion : "lan-datachannel-v1";
    }

    /** Read by SignalingCodec.decode. */
    public static IceCandidatesMessage fromJson(JsonObject o) {
        // The session key arrives as connectionRequestId and is stored as socketId.
        String socketId = SignalingCodec.stringField(o, "connectionRequestId");
        JsonElement element = o.get("candidate");
        // Both the session key and a candidate object are required; a candidate sent as a bare
        // string also fails here.
        if (socketId == null || !(element instanceof JsonObject)) {
            throw new IllegalArgumentException("webrtc.ice-candidate lacks connectionRequestId or candidate");
        }
        JsonObject c = (JsonObject) element;
        // The candidate line is taken from "candidate" first, falling back to "sdp" when that key
        // is absent.
        String sdp = SignalingCodec.stringField(c, "candidate");
        if (sdp == null) {
            sdp = SignalingCodec.stringField(c, "sdp");
        }
        // The index is read as a string and parsed below.
        String index = SignalingCodec.stringField(c, "sdpMLineIndex");
        if (sdp == null) {
            throw new IllegalArgumentException("webrtc.ice-candidate without candidate line");
        }
        int lineIndex;
        try {
            // An absent index becomes 0; for example "1" gives 1, while "x" throws
            // NumberFormatException, which is rethrown as IllegalArgumentException naming the bad
            // value.
            lineIndex = index != null ? Integer.parseInt(index) : 0;
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("bad sdpMLineIndex " + index);
        }
        return new IceCandidatesMessage(socketId, new IceCandidateInfo(sdp, lineIndex, SignalingCodec.stringField(c, "sdpMid")),
                SignalingCodec.stringField(o, "protocolVersion"));
    }

    @Override
    public String getProtocolVersion() {
        return protocolVersion;
    }

    @Override
    public String toString() {
        // Leaves the protocol version out; the candidate's own toString omits its address-bearing
        // line.
        return "IceCandidatesMessage(socketId=" + socketId + ", candidate=" + candidate + ")";
    }
}
