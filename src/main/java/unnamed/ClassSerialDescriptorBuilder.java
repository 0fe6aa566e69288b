package unnamed;

import java.util.List;

/**
 * kotlinx.serialization's ClassSerialDescriptorBuilder as the descriptor lambdas use it: element
 * adds to the real builder; annotations go to it once the lambda is done (CommonHelpers).
 */
public final class ClassSerialDescriptorBuilder {
    public final kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder real;
    public List annotations;

    public ClassSerialDescriptorBuilder(kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder real) {
        this.real = real;
        this.annotations = real.getAnnotations();
    }

    /** Adds a required element with no annotations. */
    public static void element(ClassSerialDescriptorBuilder builder, String elementName, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        builder.real.element(elementName, descriptor, java.util.Collections.emptyList(), false);
    }
}
