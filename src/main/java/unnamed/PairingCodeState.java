package unnamed;

/**
 * The pairing-code state as the screens name it; every PairingStatus value is one.
 */
public interface PairingCodeState extends PairingStatus {
}
