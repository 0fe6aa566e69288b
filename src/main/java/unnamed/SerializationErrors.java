package unnamed;

/**
 * Reports the required fields a decoded message lacks (kotlinx.serialization's
 * throwMissingFieldException).
 */
public abstract class SerializationErrors {

    private SerializationErrors() {
    }

    public static void missingFields(int seen, int required, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, required, descriptor);
    }
}
