package unnamed;

/** kotlinx-serialization-json's Json as the names map reads it: its configuration. */
public class JsonFormat {
    public final JsonSettings configuration;

    public JsonFormat(JsonSettings configuration) {
        this.configuration = configuration;
    }
}
