package unnamed;

import java.lang.annotation.Annotation;

public final class SerializerHolder2 {
    public static final SerializerHolder2 INSTANCE = new SerializerHolder2();

    public final Serializer serializer() {
        // This array and subclassSerializers are parallel: the serializer at index i handles the
        // class at index i. Both must keep the same length and order, so a new SignalingMessage
        // subtype needs an entry at the same position in each. ProtocolErrorMessage pairs with
        // ErrorSerializer. Each call builds a new SealedSerializer.
        kotlin.reflect.KClass[] subclasses = new kotlin.reflect.KClass[]{ClassRefs.of(AnswerSignal.class), ClassRefs.of(HeartbeatMessage.class), ClassRefs.of(HostChallengeMessage.class), ClassRefs.of(PairingApproved.class), ClassRefs.of(PairingCandidateMessage.class), ClassRefs.of(PairingComplete.class), ClassRefs.of(PairingInvitationCreateMessage.class), ClassRefs.of(PairingInvitationCreatedMessage.class), ClassRefs.of(ProtocolErrorMessage.class), ClassRefs.of(ReconnectAccepted.class), ClassRefs.of(ReconnectProofMessage.class), ClassRefs.of(WebRtcOfferMessage.class)};
        Serializer[] subclassSerializers = new Serializer[]{AnswerSignalSerializer.INSTANCE, HeartbeatSerializer.INSTANCE, HostChallengeMessageSerializer.INSTANCE, PairingApprovedSerializer.INSTANCE, PairingCandidateSerializer.INSTANCE, PairingCompleteSerializer.INSTANCE, PairingInvitationCreateMessageSerializer.INSTANCE, PairingInvitationCreatedSerializer.INSTANCE, ErrorSerializer.INSTANCE, ReconnectAcceptedSerializer.INSTANCE, ReconnectProofMessageSerializer.INSTANCE, WebRtcOfferSerializer.INSTANCE};
        return new SealedSerializer(ClassRefs.of(SignalingMessage.class), subclasses, subclassSerializers, new Annotation[0]);
    }
}
