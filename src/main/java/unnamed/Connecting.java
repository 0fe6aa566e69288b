package unnamed;

/**
 * Pairing-code state: a browser is being paired, so no code is offered.
 */
public final class Connecting implements PairingCodeState {
    public static final Connecting INSTANCE = new Connecting();

    private Connecting() {
    }

    @Override
    public String toString() {
        return "Connecting";
    }
}
