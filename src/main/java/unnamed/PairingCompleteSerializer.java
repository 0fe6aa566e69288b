/*
 * Serializer for the pairing.complete message, which has a required claimRequestId string and an
 * optional protocolVersion string. One shared instance owns the descriptor, built once in the
 * static block. deserialize walks decoded element indexes into locals and a seen mask. serialize
 * always writes the id, and writes the version only when needed.
 */
package unnamed;

public final class PairingCompleteSerializer implements DependencyHolder {
    public static final PairingCompleteSerializer INSTANCE;
    private static final StructureDescriptor descriptor;

    static {
        PairingCompleteSerializer pairingCompleteSerializer = new PairingCompleteSerializer();
        INSTANCE = pairingCompleteSerializer;
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("pairing.complete", pairingCompleteSerializer, 2);
        generatedDescriptor.addElement("claimRequestId", false);
        // The true flag marks protocolVersion as optional; claimRequestId is declared as required.
        generatedDescriptor.addElement("protocolVersion", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Suitable[] getChildren() {
        TextSerializer textSerializer = TextSerializer.INSTANCE;
        // One string serializer per element, in descriptor order.
        return new Suitable[]{textSerializer, textSerializer};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        StructureDescriptor structureDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(structureDescriptor);
        int i = 1;
        // Bit 1 records claimRequestId and bit 2 records protocolVersion, so a message with only
        // the id yields mask 1. The mask goes to the message constructor with both values, and an
        // absent value stays null.
        int seenMask = 0;
        String claimRequestId = null;
        String protocolVersion = null;
        while (i != 0) {
            int elementIndex = compositeDecoder.decodeElementIndex(structureDescriptor);
            // -1 is the decoder's end-of-structure signal.
            if (elementIndex == -1) {
                i = 0;
            } else if (elementIndex == 0) {
                claimRequestId = compositeDecoder.decodeStringElement(structureDescriptor, 0);
                seenMask |= 1;
            } else {
                if (elementIndex != 1) {
                    // Any index beyond the two declared elements is rejected rather than skipped.
                    throw new UnknownElementException(elementIndex);
                }
                protocolVersion = compositeDecoder.decodeStringElement(structureDescriptor, 1);
                seenMask |= 2;
            }
        }
        compositeDecoder.endStructure(structureDescriptor);
        return new PairingCompleteMessage(seenMask, claimRequestId, protocolVersion);
    }

    @Override
    public final StructureDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        PairingCompleteMessage pairingComplete = (PairingCompleteMessage) value;
        pairingComplete.getClass();
        StructureDescriptor structureDescriptor = descriptor;
        ValueEncoder composite = encoder.beginStructure(structureDescriptor);
        String claimRequestId = pairingComplete.claimRequestId;
        String protocolVersion = pairingComplete.protocolVersion;
        composite.encodeStringElement(structureDescriptor, 0, claimRequestId);
        // The version is omitted when it equals lan-datachannel-v1 and the encoder does not ask
        // for defaults. Any other value is written.
        if (composite.shouldEncodeDefaults(structureDescriptor) || !NullSafeEquals.areEqual(protocolVersion, "lan-datachannel-v1")) {
            composite.encodeStringElement(structureDescriptor, 1, protocolVersion);
        }
        composite.endStructure(structureDescriptor);
    }
}
