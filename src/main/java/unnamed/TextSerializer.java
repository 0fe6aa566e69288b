package unnamed;

/**
 * The String serializer, under the name some generated serializers use.
 */
public final class TextSerializer extends StringSerializer {
    public static final TextSerializer INSTANCE = new TextSerializer();

    private TextSerializer() {
    }
}
