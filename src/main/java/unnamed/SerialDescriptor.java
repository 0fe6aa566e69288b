package unnamed;

/**
 * The app's name for kotlinx.serialization's SerialDescriptor.
 */
public interface SerialDescriptor extends kotlinx.serialization.descriptors.SerialDescriptor {
}
