package unnamed;

import java.util.LinkedHashSet;

/**
 * The set a scope map keeps when one key has several values (androidx.collection's
 * MutableScatterSet, insertion-ordered here).
 */
public final class OpenHashSet extends LinkedHashSet<Object> {
}
