/*
 * A ScopedStore whose entries sit in a LinkedHashMap, which keeps insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class LinkedStateStore extends ScopedStore {

    public final LinkedHashMap entries = new LinkedHashMap<>();
}
