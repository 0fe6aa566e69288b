/*
 * Adds no behavior; it passes the trie node and cursor array unchanged to TrieIterator.
 */
package unnamed;

public final class TypedArrayWrapper extends TrieIterator {

    public TypedArrayWrapper(MapTrieNode mapSource, NodeCursor[] map) {
        super(mapSource, map);
    }

}
