package unnamed;

/**
 * The width of each field packed by PairingController.packBits.
 */
public abstract class BitLayout {
    public static final int bits = 15;
}
