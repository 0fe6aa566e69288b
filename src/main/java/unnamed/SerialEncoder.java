package unnamed;

/** An encoder that writes a structure element by element: beginElement names the element the next value is. */
public interface SerialEncoder {
    void beginElement(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index);

    void encodeByte(byte value);
}
