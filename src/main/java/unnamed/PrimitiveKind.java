/*
 * Exposes four kotlinx.serialization primitive kinds as plain constants, so Java callers such as
 * PrimitiveDescriptor's constructor need not reach through each Kotlin object's INSTANCE.
 */
package unnamed;

/**
 * The primitive kinds of kotlinx.serialization, reachable as plain static fields from Java.
 */
public abstract class PrimitiveKind {
    public static final kotlinx.serialization.descriptors.PrimitiveKind INT = kotlinx.serialization.descriptors.PrimitiveKind.INT.INSTANCE;
    public static final kotlinx.serialization.descriptors.PrimitiveKind LONG = kotlinx.serialization.descriptors.PrimitiveKind.LONG.INSTANCE;
    public static final kotlinx.serialization.descriptors.PrimitiveKind BYTE = kotlinx.serialization.descriptors.PrimitiveKind.BYTE.INSTANCE;
    public static final kotlinx.serialization.descriptors.PrimitiveKind STRING = kotlinx.serialization.descriptors.PrimitiveKind.STRING.INSTANCE;

    /**
     * Private, so this holder is never instantiated or subclassed from outside.
     */
    private PrimitiveKind() {
    }
}
