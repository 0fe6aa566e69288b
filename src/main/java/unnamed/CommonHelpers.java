package unnamed;

import kotlin.Unit;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

/**
 * kotlinx.serialization's buildSerialDescriptor with a builder lambda of this project (the real one
 * builds it), and whether a layout node is a lookahead root.
 */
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

    /** Whether node is the root of its own lookahead scope. */
    public static boolean isLookaheadRoot(LayoutNode node) {
        return node.lookaheadRoot == node;
    }
}
