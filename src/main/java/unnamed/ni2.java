package unnamed;

/**
 * A persistent hash trie node as its iterators read it (the instances are MapTrieNodes): a is the
 * data bitmap, d the buffer (entries first, child nodes from the end); e is an empty node.
 */
public class ni2 {
    public static final ni2 e = new ni2(0, new Object[0]);

    public final int a;
    public final Object[] d;

    public ni2(int a, Object[] d) {
        this.a = a;
        this.d = d;
    }
}
