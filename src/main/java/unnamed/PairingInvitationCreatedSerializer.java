/*
 * Converts the pairing-invitation-created message to and from a four-element structure:
 * invitationRequestId, code, expiresAt as a long, and protocolVersion. The descriptor is built
 * once in the static block and shared by getDescriptor, deserialize and serialize. getChildren
 * lists the element serializers in the same index order. deserialize accepts elements in any order
 * and records which ones arrived in a bitmask that it passes to the message constructor. serialize
 * writes the elements in index order and can leave out the version when it holds its default.
 */
package unnamed;

public final class PairingInvitationCreatedSerializer implements DependencyHolder {
    public static final PairingInvitationCreatedSerializer INSTANCE = new PairingInvitationCreatedSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Static initializers run in textual order, so INSTANCE already exists when it is passed
        // here; 4 is the element count and matches the four addElement calls.
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("pairing.invitation.created", INSTANCE, 4);
        generatedDescriptor.addElement("invitationRequestId", false);
        generatedDescriptor.addElement("code", false);
        generatedDescriptor.addElement("expiresAt", false);
        generatedDescriptor.addElement("protocolVersion", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] getChildren() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Array positions follow the descriptor indices: strings at 0, 1 and 3, and a long at 2.
        return new KSerializer[]{stringSerializer, stringSerializer, LongSerializer.INSTANCE, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String str = null;
        String str2 = null;
        String str3 = null;
        // Bit n of i marks element n as read, so all four elements give 15 and a missing version
        // gives 7; unread strings stay null and expiresAt stays 0.
        int i = 0;
        boolean z = true;
        long j = 0;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // Index -1 ends the loop, and any index above 3 is rejected below.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex == 1) {
                        str2 = beginStructure.decodeStringElement(serialDescriptor, 1);
                        i |= 2;
                    } else if (decodeElementIndex == 2) {
                        j = beginStructure.decodeLongElement(serialDescriptor, 2);
                        i |= 4;
                    } else if (decodeElementIndex == 3) {
                        str3 = beginStructure.decodeStringElement(serialDescriptor, 3);
                        i |= 8;
                    } else {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                } else {
                    str = beginStructure.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                }
            } else {
                z = false;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new PairingInvitationCreatedMessage(i, str, str2, j, str3);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(CompositeEncoder compositeEncoder, Object obj) {
        PairingInvitationCreatedMessage pairingInvitationCreatedMessage = (PairingInvitationCreatedMessage) obj;
        pairingInvitationCreatedMessage.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = compositeEncoder.beginStructure(serialDescriptor);
        String str = pairingInvitationCreatedMessage.invitationRequestId;
        String str2 = pairingInvitationCreatedMessage.protocolVersion;
        beginStructure.encodeStringElement(serialDescriptor, 0, str);
        beginStructure.encodeStringElement(serialDescriptor, 1, pairingInvitationCreatedMessage.code);
        beginStructure.encodeLongElement(serialDescriptor, 2, pairingInvitationCreatedMessage.expiresAt);
        // When the version equals lan-datachannel-v1 and the encoder does not ask for defaults,
        // the element is omitted, and a decoder then leaves bit 8 unset.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || !NullSafeEquals.equal(str2, "lan-datachannel-v1")) {
            beginStructure.encodeStringElement(serialDescriptor, 3, str2);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
