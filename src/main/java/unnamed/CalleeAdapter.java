package unnamed;

/**
 * The 5-minute timeout of a code claim: if that attempt (peerId) is still pending without a
 * browser candidate, it is dropped and the pairing shows the code as expired.
 */
public final class CalleeAdapter implements ConditionSupplier {
    public final LanSessionManager sessionManager;
    public final String hostId;
    public final String peerId;
    public final int kind;

    public CalleeAdapter(LanSessionManager sessionManager, String hostId, String peerId, int kind) {
        this.sessionManager = sessionManager;
        this.hostId = hostId;
        this.peerId = peerId;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        synchronized (sessionManager.lock) {
            if (peerId.equals(sessionManager.pendingPeerId) && hostId.equals(sessionManager.pendingHostId)) {
                sessionManager.clearPendingState();
                sessionManager.appendStep(new ErrorState(new ErrorDetail(ConnectionResult.PAIRING_CODE_EXPIRED, null)));
                sessionManager.refreshState();
            }
        }
        return UnitObject.INSTANCE;
    }
}
