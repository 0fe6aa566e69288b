package unnamed;

/** Pairing status: no invitation code can be shown (signaling offline or nothing requested). */
public final class Unavailable implements PairingCodeState {
    public static final Unavailable INSTANCE = new Unavailable();

    private Unavailable() {
    }

    @Override
    public String toString() {
        return "Unavailable";
    }
}
