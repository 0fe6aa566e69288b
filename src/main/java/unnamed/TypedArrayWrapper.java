package unnamed;

/**
 * Adds no behaviour; all iteration comes from TrieIterator.
 */
public final class TypedArrayWrapper extends TrieIterator {

    public TypedArrayWrapper(MapIterationSource mapSource, MapIterator[] map) {
        super(mapSource, map);
    }

}
