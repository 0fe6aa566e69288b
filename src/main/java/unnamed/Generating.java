package unnamed;

/**
 * Pairing-code state: a new invitation was requested and its code has not arrived yet.
 */
public final class Generating implements PairingCodeState {
    public static final Generating INSTANCE = new Generating();

    private Generating() {
    }

    @Override
    public String toString() {
        return "Generating";
    }
}
