package unnamed;

/**
 * The app's name for kotlinx.serialization's KSerializer (the type of the sealed serializer's parts).
 */
public interface Serializer extends kotlinx.serialization.KSerializer {
}
