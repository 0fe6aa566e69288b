package unnamed;

import java.util.List;
import java.util.Map;

/**
 * A sealed class serializer as its descriptor lambdas read it (kotlinx's SealedClassSerializer):
 * the base class's descriptor, its annotations, and the subclass serializers by serial name.
 */
public final class SerialDescriptorHolder {
    public final kotlinx.serialization.descriptors.SerialDescriptor baseClass;
    public final List annotations;
    public final Map serializers;

    public SerialDescriptorHolder(kotlinx.serialization.descriptors.SerialDescriptor baseClass, List annotations, Map serializers) {
        this.baseClass = baseClass;
        this.annotations = annotations;
        this.serializers = serializers;
    }
}
