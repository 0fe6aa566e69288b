package unnamed;

/**
 * kotlinx.serialization's JsonDecoder under the app's name: a decoder of the Json format.
 */
public interface JsonDecoding extends ValueDecoder {
}
