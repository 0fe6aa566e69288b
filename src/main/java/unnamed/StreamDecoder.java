package unnamed;

import kotlin.Unit;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/**
 * Decodes a value from a TokenReader's text for a JsonCodec (kotlinx-json's
 * StreamingJsonDecoder): the real kotlinx Json, set up as the codec's settings say, reads the
 * rest of the text, and the reader then stands at its end.
 */
public final class StreamDecoder {
    public final JsonCodec json;
    public final DecodeMode mode;
    public final TokenReader reader;
    public final TypeDescriptor descriptor;

    public StreamDecoder(JsonCodec json, DecodeMode mode, TokenReader reader, TypeDescriptor descriptor, Object discriminatorHolder) {
        this.json = json;
        this.mode = mode;
        this.reader = reader;
        this.descriptor = descriptor;
    }

    public Object decode(ValueSerializer deserializer) {
        JsonSettings settings = json.configuration;
        Json real = JsonKt.Json(Json.Default, builder -> {
            builder.setPrettyPrint(settings.prettyPrint);
            builder.setExplicitNulls(settings.explicitNulls);
            if (settings.prettyPrint) {
                builder.setPrettyPrintIndent(settings.prettyPrintIndent);
            }
            builder.setClassDiscriminator(settings.classDiscriminator);
            builder.setUseAlternativeNames(settings.useAlternativeNames);
            builder.setClassDiscriminatorMode(settings.classDiscriminatorMode.real());
            builder.setAllowStructuredMapKeys(settings.allowStructuredMapKeys);
            builder.setSerializersModule(json.serializersModule.real);
            return Unit.INSTANCE;
        });
        String text = (String) reader.source;
        Object value = real.decodeFromString(deserializer, text.substring(reader.position));
        reader.position = text.length();
        return value;
    }
}
