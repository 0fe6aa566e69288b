package unnamed;

/** Compose's SemanticsPropertyReceiver as the text field node writes to it: puts each property into a SemanticsConfig. */
public final class ConfigBuilder {
    public final SemanticsConfig config;

    public ConfigBuilder(SemanticsConfig config) {
        this.config = config;
    }

    public void put(SemanticKey key, Object value) {
        if (config.props == null) {
            config.props = new PropertyMap();
        }
        config.props.set(key, value);
    }
}
