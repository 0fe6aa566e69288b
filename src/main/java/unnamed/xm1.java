package unnamed;

/** A read-only iterator over a persistent map's trie, its path cursors choosing entries or keys. */
public final class xm1 extends rm1 {
    public xm1(ni2 root, oi2[] path) {
        super(root, path);
    }
}
