package unnamed;

/**
 * Another name the generated serializers use for their class descriptor (see PluginDescriptor).
 */
public interface SerialDescriptorImpl extends SerialDescriptor {
}
