/*
 * Passes a TrieMapBuilder and a NodeCursor array straight to the HashMapKeyIterator constructor.
 */
package unnamed;

public final class OwnedArrayWrapper extends HashMapKeyIterator {
    public OwnedArrayWrapper(TrieMapBuilder keyType, NodeCursor[] array) {
        super(keyType, array);
    }
}
