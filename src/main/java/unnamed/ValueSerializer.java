package unnamed;

/** A serializer as the decompiled JSON code passes it: kotlinx's KSerializer. */
@SuppressWarnings("rawtypes")
public interface ValueSerializer extends kotlinx.serialization.KSerializer {
}
