package unnamed;

import kotlinx.serialization.descriptors.SerialKind;

/** kotlinx.serialization's serial kinds that the merged code compares with. */
public abstract class SerialKindValues {
    public static final SerialKind ENUM = SerialKind.ENUM.INSTANCE;
}
