package unnamed;

import java.util.AbstractMap;

/** A mutable map over a persistent hash trie under the name its entry iterator uses; the instance is a TrieMapBuilder. */
public abstract class om1 extends AbstractMap<Object, Object> {
}
