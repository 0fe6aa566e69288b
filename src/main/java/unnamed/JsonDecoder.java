package unnamed;

import kotlinx.serialization.json.JsonConfiguration;
import kotlinx.serialization.modules.SerializersModule;

/**
 * A JsonCodec made from kotlinx's own JsonConfiguration and SerializersModule (kotlinx-json's Json
 * as JsonImpl and the tree decoders name it): the settings the codec keeps are taken from them.
 */
public abstract class JsonDecoder extends JsonCodec {
    protected JsonDecoder(JsonConfiguration configuration, SerializersModule serializersModule) {
        super(new JsonSettings(configuration.getPrettyPrint(), configuration.getExplicitNulls(), configuration.getPrettyPrintIndent(),
                configuration.getClassDiscriminator(), configuration.getUseAlternativeNames(),
                DiscriminatorMode.valueOf(configuration.getClassDiscriminatorMode().name()), configuration.getAllowStructuredMapKeys()),
                new SerializerModule(serializersModule));
    }
}
