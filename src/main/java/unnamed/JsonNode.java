package unnamed;

import kotlinx.serialization.json.JsonElement;

/** A parsed JSON value as JsonCodec.parseElement gives it: kotlinx's JsonElement. */
public final class JsonNode {
    public final JsonElement real;

    public JsonNode(JsonElement real) {
        this.real = real;
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
