package unnamed;

import kotlin.Unit;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

/** kotlinx.serialization's buildSerialDescriptor with a builder lambda of this project: the real one builds it. */
public abstract class CommonHelpers {
    public static SerialDescriptor buildSerialDescriptor(String serialName, kotlinx.serialization.descriptors.SerialKind kind,
            SerialAnnotation[] typeParameters, Converter builderAction) {
        return SerialDescriptorsKt.buildSerialDescriptor(serialName, kind, typeParameters, real -> {
            ClassSerialDescriptorBuilder builder = new ClassSerialDescriptorBuilder(real);
            builderAction.invoke(builder);
            real.setAnnotations(builder.annotations);
            return Unit.INSTANCE;
        });
    }
}
