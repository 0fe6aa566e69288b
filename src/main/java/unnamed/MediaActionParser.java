package unnamed;

import java.util.LinkedHashMap;

/** Reading of the browser's `media-action` messages (see FenmeVanService.handleMediaControl). */
public abstract class MediaActionParser {
    /** The parser of the message text. */
    public static final Parser json = new Parser();
    /** Wire name ("play", "seekTo" ...) -> action. */
    public static final LinkedHashMap actions = PlaybackAction.byWireName();

    /** The member as a long: a non-string integral number; null when absent or anything else. */
    public static Long readLong(JsonObjectNode object, String key) {
        Object value = object.get(key);
        if (!(value instanceof JsonPrimitiveNode) || value instanceof JsonNullElement) {
            return null;
        }
        JsonPrimitiveNode primitive = (JsonPrimitiveNode) value;
        if (primitive.isString()) {
            return null;
        }
        try {
            return Long.valueOf(primitive.getContent());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Parses JSON text into JsonElementNodes (kotlinx's parser underneath); malformed text throws. */
    public static final class Parser {
        public JsonElementNode parse(String text) {
            return JsonNodes.of(kotlinx.serialization.json.Json.Default.parseToJsonElement(text));
        }
    }
}
