/*
 * Copies kotlinx's JSON tree into the app's own node types, recursing through objects and arrays.
 * The recursion yields JsonNullElement for null, a Value for other primitives, a JsonObjectNode or
 * an Array. primitive and booleanOrNull then read the copied tree without going back to kotlinx.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/** Conversion from kotlinx-serialization's JSON tree, and kotlinx's jsonPrimitive/booleanOrNull. */
public abstract class JsonNodes {
    /** kotlinx's JsonElement.jsonPrimitive: the element as a primitive, or IllegalArgumentException. */
    public static JsonPrimitiveNode primitive(JsonElementNode element) {
        if (element instanceof JsonPrimitiveNode) {
            return (JsonPrimitiveNode) element;
        }
        // The message names the runtime class it got, for example "Element Array is not a
        // JsonPrimitive".
        throw new IllegalArgumentException("Element " + element.getClass().getSimpleName() + " is not a JsonPrimitive");
    }

    /** kotlinx's booleanOrNull: "true"/"false" (any case), else null. */
    public static Boolean booleanOrNull(JsonPrimitiveNode primitive) {
        String text = primitive.getContent();
        // The string flag is not checked, so both the string "true" and the literal true give
        // TRUE. Case is ignored, so "False" gives FALSE. "1" or "yes" gives null.
        if ("true".equalsIgnoreCase(text)) {
            return Boolean.TRUE;
        }
        if ("false".equalsIgnoreCase(text)) {
            return Boolean.FALSE;
        }
        return null;
    }

    public static JsonElementNode of(JsonElement element) {
        // In kotlinx, JsonNull is itself a JsonPrimitive, so it must be tested first. Otherwise it
        // would become a Value with the text "null".
        if (element instanceof JsonNull) {
            return JsonNullElement.INSTANCE;
        }
        if (element instanceof JsonPrimitive) {
            JsonPrimitive primitive = (JsonPrimitive) element;
            // The flag keeps the string "1" apart from the number 1, whose content text is the
            // same. JsonPrimitiveNode.toString quotes only the string one.
            return new Value(primitive.getContent(), primitive.isString());
        }
        if (element instanceof JsonObject) {
            LinkedHashMap<String, JsonElementNode> members = new LinkedHashMap<>();
            // Each member is converted recursively and stored in the object's own iteration order.
            for (Map.Entry<String, JsonElement> entry : ((JsonObject) element).entrySet()) {
                members.put(entry.getKey(), of(entry.getValue()));
            }
            return new JsonObjectNode(members);
        }
        // kotlinx's JsonElement is sealed to primitives, objects and arrays, so whatever reaches
        // this point is a JsonArray.
        ArrayList<JsonElementNode> items = new ArrayList<>();
        for (JsonElement item : (JsonArray) element) {
            items.add(of(item));
        }
        return new Array(items);
    }

    /** A non-null primitive. */
    public static final class Value extends JsonPrimitiveNode {
        private final String content;
        private final boolean string;

        public Value(String content, boolean string) {
            this.content = content;
            this.string = string;
        }

        @Override
        public String getContent() {
            return content;
        }

        @Override
        public boolean isString() {
            return string;
        }
    }

    /** A JSON array. */
    public static final class Array extends JsonElementNode {
        public final List<JsonElementNode> items;

        public Array(List<JsonElementNode> items) {
            // The list is wrapped read-only rather than copied, so later changes to the passed
            // list show through items.
            this.items = Collections.unmodifiableList(items);
        }

        @Override
        public String toString() {
            return items.toString();
        }
    }
}
