package unnamed;

/**
 * What a store transaction on one paired browser returns when it changed it.
 */
public interface PairingResult {
}
