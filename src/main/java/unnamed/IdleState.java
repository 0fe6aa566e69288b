package unnamed;

/**
 * Pairing step state: no pairing in progress.
 */
public final class IdleState implements PairingState {
    public static final IdleState INSTANCE = new IdleState();

    private IdleState() {
    }

    @Override
    public String toString() {
        return "IdleState";
    }
}
