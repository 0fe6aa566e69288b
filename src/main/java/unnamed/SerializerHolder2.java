/*
 * Supplies the polymorphic serializer for SignalingMessage, mapping each of its 20 listed message
 * classes to its own serializer. The result is a SealedSerializer built from two parallel arrays:
 * entry i of the class array is encoded and decoded with entry i of the serializer array. INSTANCE
 * is the single shared holder.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class SerializerHolder2 {
    public static final SerializerHolder2 INSTANCE = new SerializerHolder2();

    /**
     * Builds new arrays and a new SealedSerializer on every call; nothing is cached.
     */
    public final Serializer serializer() {
        ClassRef[] subclasses = new ClassRef[]{ClassRefs.of(ClientHelloMessage.class), ClassRefs.of(ClientReadyMessage.class), ClassRefs.of(DeviceInfoMessage.class), ClassRefs.of(HeartbeatMessage.class), ClassRefs.of(PairingApprovedMessage.class), ClassRefs.of(PairingCandidateMessage.class), ClassRefs.of(PairingChallengeMessage.class), ClassRefs.of(PairingCompleteMessage.class), ClassRefs.of(PairingConfirmMessage.class), ClassRefs.of(PairingDeclinedMessage.class), ClassRefs.of(PairingInvitationCreateMessage.class), ClassRefs.of(PairingInvitationCreatedMessage.class), ClassRefs.of(ProtocolErrorMessage.class), ClassRefs.of(ReconnectAcceptedMessage.class), ClassRefs.of(ReconnectChallengeMessage.class), ClassRefs.of(ReconnectProofMessage.class), ClassRefs.of(ReconnectRequestMessage.class), ClassRefs.of(WebRtcAnswerMessage.class), ClassRefs.of(WebRtcIceCandidateMessage.class), ClassRefs.of(WebRtcOfferMessage.class)};
        // The order must mirror the class array exactly. To add a message, insert its class and
        // its serializer at the same index. ProtocolErrorMessage pairs with ErrorSerializer at
        // index 12, counting from zero.
        Serializer[] subclassSerializers = new Serializer[]{ClientHelloSerializer.INSTANCE, ClientReadySerializer.INSTANCE, DeviceInfoSerializer.INSTANCE, HeartbeatSerializer.INSTANCE, PairingApprovedSerializer.INSTANCE, PairingCandidateSerializer.INSTANCE, PairingChallengeSerializer.INSTANCE, PairingCompleteSerializer.INSTANCE, PairingConfirmSerializer.INSTANCE, PairingDeclinedSerializer.INSTANCE, PairingInvitationCreateSerializer.INSTANCE, PairingInvitationCreatedSerializer.INSTANCE, ErrorSerializer.INSTANCE, ReconnectAcceptedSerializer.INSTANCE, ReconnectChallengeSerializer.INSTANCE, ReconnectProofSerializer.INSTANCE, ReconnectRequestSerializer.INSTANCE, WebRtcAnswerSerializer.INSTANCE, WebRtcIceCandidateSerializer.INSTANCE, WebRtcOfferSerializer.INSTANCE};
        // No annotations are supplied, so an empty array is passed.
        return new SealedSerializer(ClassRefs.of(SignalingMessage.class), subclasses, subclassSerializers, new Annotation[0]);
    }
}
