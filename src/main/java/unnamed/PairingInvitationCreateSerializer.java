/*
 * Singleton mapping pairing.invitation.create to and from PairingInvitationCreateMessage: an
 * invitation request id and an optional protocol version. create receives them with the seen mask,
 * and values flattens them in the same order.
 */
package unnamed;

/**
 * Serializer of PairingInvitationCreateMessage ("pairing.invitation.create"): the host asks for a
 * new pairing code.
 */
public final class PairingInvitationCreateSerializer extends MessageSerializer {
    public static final PairingInvitationCreateSerializer INSTANCE = new PairingInvitationCreateSerializer();

    private PairingInvitationCreateSerializer() {
        // Positions here must stay in step with v[0] and v[1] in create and with the array that
        // values builds; protocolVersion defaults to "lan-datachannel-v1".
        super("pairing.invitation.create", new String[]{"invitationRequestId", "protocolVersion"},
                new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE},
                new boolean[]{false, true}, new Object[]{null, "lan-datachannel-v1"});
    }

    @Override
    protected Object create(int seen, Object[] v) {
        return new PairingInvitationCreateMessage(seen, (String) v[0], (String) v[1]);
    }

    @Override
    protected Object[] values(Object message) {
        PairingInvitationCreateMessage m = (PairingInvitationCreateMessage) message;
        return new Object[]{m.invitationRequestId, m.protocolVersion};
    }
}
