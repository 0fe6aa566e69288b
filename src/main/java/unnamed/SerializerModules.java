package unnamed;

/** The empty serializers module (kotlinx's EmptySerializersModule). */
public abstract class SerializerModules {
    public static final SerializerModule EMPTY = new SerializerModule(kotlinx.serialization.modules.SerializersModuleKt.getEmptySerializersModule());
}
