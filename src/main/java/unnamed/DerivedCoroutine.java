package unnamed;

/**
 * Adds nothing to JsonDecoder. It only passes the configuration and module through.
 */
public final class DerivedCoroutine extends JsonDecoder {
    public DerivedCoroutine(JsonConfiguration config, SerializersModule module) {
        super(config, module);
    }
}
