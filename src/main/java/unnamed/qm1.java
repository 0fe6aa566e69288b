package unnamed;

/** A persistent hash map: f is the trie's root (a MapTrieNode), g the number of entries. */
public final class qm1 {
    public final ni2 f;
    public final int g;

    public qm1(MapTrieNode root, int size) {
        this.f = root;
        this.g = size;
    }

    private static int hashOf(Object key) {
        return key != null ? key.hashCode() : 0;
    }

    public Object get(Object key) {
        return ((MapTrieNode) this.f).get(hashOf(key), key, 0);
    }

    public boolean containsKey(Object key) {
        return ((MapTrieNode) this.f).containsKey(hashOf(key), key, 0);
    }
}
