package unnamed;

/**
 * The metadata group of an empty scatter map: every slot empty (0x80).
 */
public abstract class MapMetadata {
    public static final long[] EMPTY_GROUP = {0x8080808080808080L, -1L};
}
