package unnamed;

/**
 * Where the text cursor handle points (foundation's OffsetProvider): the position, a packed Compose
 * Offset (x in the high 32 bits, y in the low ones, float bits), in the coordinates of the layout
 * the handle's popup is anchored to.
 */
public interface ShadowSpec {
    long provide();
}
