package unnamed;

/**
 * Reports the required fields a decoded message lacks (kotlinx.serialization's
 * throwMissingFieldException).
 */
public abstract class SerializationChecks {

    private SerializationChecks() {
    }

    public static void throwMissingFieldException(int seen, int required, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, required, descriptor);
    }
}
