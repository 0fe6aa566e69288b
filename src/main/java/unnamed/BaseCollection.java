package unnamed;

import java.util.AbstractCollection;

/**
 * Kotlin's AbstractCollection: a read-only collection base whose toString prints an element that
 * is the collection itself as "(this Collection)".
 */
public abstract class BaseCollection extends AbstractCollection {
}
