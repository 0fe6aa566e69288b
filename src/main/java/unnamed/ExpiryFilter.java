package unnamed;

/**
 * Kind 1, a store record transform: the browser's connection ended now, which is when it was last
 * seen. Kind 2, a predicate on issued reconnect challenges: expired by now.
 */
public final class ExpiryFilter implements Converter {
    public final long now;
    public final int kind;

    public ExpiryFilter(long now, int kind) {
        this.now = now;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object record) {
        return ((RegisteredDevice) record).withLastSeen(now);
    }

    public boolean matches(Object entry) {
        return ((ReconnectProofFields) ((java.util.Map.Entry) entry).getValue()).expiresAt < now;
    }
}
