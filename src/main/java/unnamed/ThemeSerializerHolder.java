package unnamed;

/**
 * Companion of ProtocolErrorMessage: hands out its serializer.
 */
public final class ThemeSerializerHolder {

    public final ErrorSerializer serializer() {
        return ErrorSerializer.INSTANCE;
    }
}
