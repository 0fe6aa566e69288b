package unnamed;

/** A type parameter's descriptor as a built descriptor lists them (a kotlinx SerialDescriptor). */
public interface SerialAnnotation extends kotlinx.serialization.descriptors.SerialDescriptor {
}
