package unnamed;

/**
 * Thrown by a generated serializer for an element index its class doesn't have.
 */
public final class UnknownFieldException extends kotlinx.serialization.SerializationException {

    public UnknownFieldException(int index) {
        super("An unknown field for index " + index);
    }
}
