package unnamed;

/**
 * Thrown by a generated serializer for an element index its class doesn't have.
 */
public final class UnknownIndexError extends kotlinx.serialization.SerializationException {

    public UnknownIndexError(int index) {
        super("An unknown field for index " + index);
    }
}
