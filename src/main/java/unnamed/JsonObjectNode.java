/*
 * Holds a converted object's members as a read-only view over the LinkedHashMap passed in, so
 * lookups and printing follow document order. get and containsKey just ask that view.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** A JSON object: its members in document order. */
public final class JsonObjectNode extends JsonElementNode {
    public final Map<String, JsonElementNode> content;

    public JsonObjectNode(LinkedHashMap<String, JsonElementNode> content) {
        this.content = Collections.unmodifiableMap(content);
    }

    public Object get(Object key) {
        return content.get(key);
    }

    public boolean containsKey(Object key) {
        return content.containsKey(key);
    }

    @Override
    public String toString() {
        return content.toString();
    }
}
