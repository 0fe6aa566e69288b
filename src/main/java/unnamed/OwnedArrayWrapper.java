package unnamed;

public final class OwnedArrayWrapper extends HashMapKeyIterator {
    /**
     * Adds nothing to HashMapKeyIterator. Both arguments go straight to the superclass.
     */
    public OwnedArrayWrapper(MapNode keyType, MapIterator[] array) {
        super(keyType, array);
    }
}
