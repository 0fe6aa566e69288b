/*
 * Reads and writes a "pairing.approved" message with two string elements, claimRequestId and
 * protocolVersion. The descriptor is built once in the static block and shared by deserialize,
 * serialize and getDescriptor. deserialize gathers whichever elements arrive into a bitmask for
 * PairingApprovedMessage, and serialize leaves out protocolVersion when it equals
 * "lan-datachannel-v1", unless shouldEncodeDefault says otherwise.
 */
package unnamed;

public final class PairingApprovedSerializer implements DependencyHolder {
    public static final PairingApprovedSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        PairingApprovedSerializer pairingApprovedSerializer = new PairingApprovedSerializer();
        INSTANCE = pairingApprovedSerializer;
        // The instance is created before the descriptor so that the descriptor can be given this
        // serializer; the 2 matches the two elements added next.
        PluginDescriptor serialDescriptor = new PluginDescriptor("pairing.approved", pairingApprovedSerializer, 2);
        serialDescriptor.addElement("claimRequestId", false);
        // protocolVersion is added with true and claimRequestId with false, which fits serialize,
        // since only protocolVersion can be left out.
        serialDescriptor.addElement("protocolVersion", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] getChildren() {
        StringCodec stringCodec = StringCodec.INSTANCE;
        // One StringCodec per element, in descriptor order.
        return new KSerializer[]{stringCodec, stringCodec};
    }

    @Override
    public final Object deserialize(ValueDecoder valueDecoder) {
        TypeDescriptor typeDescriptor = descriptor;
        CompositeDecoder composite = valueDecoder.beginStructure(typeDescriptor);
        String str = null;
        String str2 = null;
        boolean z = true;
        int i = 0;
        // Indices are read until -1. They may arrive in any order, and a repeated index overwrites
        // the earlier string while its mask bit stays set.
        while (z) {
            int index = composite.h(typeDescriptor);
            if (index == -1) {
                z = false;
            } else if (index == 0) {
                str = composite.n(typeDescriptor, 0);
                // Bit 1 marks claimRequestId and bit 2 marks protocolVersion; input carrying only
                // claimRequestId ends with i = 1 and str2 still null.
                i |= 1;
            } else if (index != 1) {
                // Any index other than -1, 0 or 1 stops decoding with UnknownIndexError.
                throw new UnknownIndexError(index);
            } else {
                str2 = composite.n(typeDescriptor, 1);
                i |= 2;
            }
        }
        composite.q(typeDescriptor);
        // The mask goes to PairingApprovedMessage with both strings, and either string may still be null.
        return new PairingApprovedMessage(i, str, str2);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder valueEncoder, Object obj) {
        PairingApprovedMessage approved = (PairingApprovedMessage) obj;
        approved.getClass();
        TypeDescriptor typeDescriptor = descriptor;
        ValueEncoder structure = valueEncoder.beginStructure(typeDescriptor);
        String str = approved.claimRequestId;
        String str2 = approved.protocolVersion;
        structure.encodeString(typeDescriptor, 0, str);
        // protocolVersion is written when shouldEncodeDefault returns true or the value differs
        // from "lan-datachannel-v1"; with the default value and that call returning false, the
        // element is left out.
        if (structure.shouldEncodeDefault(typeDescriptor) || !NullSafeEquals.areEqual(str2, "lan-datachannel-v1")) {
            structure.encodeString(typeDescriptor, 1, str2);
        }
        structure.endStructure(typeDescriptor);
    }
}
