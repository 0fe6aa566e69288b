package unnamed;

/**
 * kotlinx.serialization's JsonEncoder under the app's name: an encoder of the Json format.
 */
public interface JsonEncoding extends ValueEncoder {
}
