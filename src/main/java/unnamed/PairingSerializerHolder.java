package unnamed;

public final class PairingSerializerHolder {
    /**
     * Always returns the shared PairingSerializer instance.
     */
    public final lw0 serializer() {
        return PairingSerializer.INSTANCE;
    }
}
