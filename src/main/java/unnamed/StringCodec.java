package unnamed;

/**
 * The String serializer, under the name some generated serializers use.
 */
public final class StringCodec extends StringSerializer {
    public static final StringCodec INSTANCE = new StringCodec();

    private StringCodec() {
    }
}
