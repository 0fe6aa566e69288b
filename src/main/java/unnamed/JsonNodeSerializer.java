/*
 * Lets any kotlinx format read and write a JsonNode. It reports JsonElementSerializer's descriptor
 * and wraps or unwraps the JsonElement that serializer reads or writes, so the node itself has no
 * encoding logic.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

/** The serializer of a JsonNode: kotlinx's JsonElementSerializer does the work. */
public final class JsonNodeSerializer implements ValueSerializer {
    /**
     * The serializer holds no state, and the private constructor leaves this as the one instance.
     */
    public static final JsonNodeSerializer INSTANCE = new JsonNodeSerializer();

    private JsonNodeSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return JsonElementSerializer.INSTANCE.getDescriptor();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // kotlinx's JsonElementSerializer works only with Json decoders and encoders, so a
        // non-Json format fails on this call and on serialize.
        return new JsonNode(JsonElementSerializer.INSTANCE.deserialize(decoder));
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        JsonElementSerializer.INSTANCE.serialize(encoder, ((JsonNode) value).real);
    }
}
