package unnamed;

import kotlinx.serialization.json.JsonConfiguration;
import kotlinx.serialization.modules.SerializersModule;

/**
 * kotlinx-serialization-json's Json as its tree decoders hold it: the real configuration and
 * serializers module it was made with.
 */
public abstract class JsonDecoder {
    public final JsonConfiguration configuration;
    public final SerializersModule serializersModule;

    protected JsonDecoder(JsonConfiguration configuration, SerializersModule serializersModule) {
        this.configuration = configuration;
        this.serializersModule = serializersModule;
    }
}
