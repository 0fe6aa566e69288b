/*
 * Concrete JsonDecoder that only passes its JSON configuration and serializers module up to the
 * superclass.
 */
package unnamed;

import kotlinx.serialization.json.JsonConfiguration;
import kotlinx.serialization.modules.SerializersModule;

public final class DerivedCoroutine extends JsonDecoder {
    public DerivedCoroutine(JsonConfiguration config, SerializersModule module) {
        super(config, module);
    }
}
