/*
 * Maps BrowserMetadata to and from its 19 serial elements through MessageSerializer's callbacks.
 * values() flattens a message into an array in declaration order, and create() rebuilds one from a
 * decoded array plus the seen mask. The names array, the children() serializers and both index
 * lists must stay in the same order, because position alone ties them together.
 */
package unnamed;

/**
 * Serializer of BrowserMetadata, the browser's self-description inside pairing and reconnect
 * messages. All 19 elements are required; the two boxed ones may be null.
 */
public final class BrowserMetadataSerializer extends MessageSerializer {
    public static final BrowserMetadataSerializer INSTANCE = new BrowserMetadataSerializer();

    private BrowserMetadataSerializer() {
        super("BrowserMetadata",
                new String[]{"browserName", "browserVersion", "operatingSystem", "platform", "userAgent", "language", "timeZone",
                        "screenWidth", "screenHeight", "viewportWidth", "viewportHeight", "pixelRatio", "touchPoints",
                        "hardwareConcurrency", "deviceMemoryGb", "webGlVendor", "webGlRenderer", "mediaCapabilities", "pageVersion"},
                children(), new boolean[19], new Object[19]);
    }

    private static KSerializer[] children() {
        KSerializer s = StringSerializer.INSTANCE;
        KSerializer i = IntSerializer.INSTANCE;
        // Only pixelRatio (index 11) goes through SerializerHelpers.of. The nullable Integer at 13
        // and Double at 14 are hardwareConcurrency and deviceMemoryGb.
        KSerializer d = SerializerHelpers.of(kotlinx.serialization.internal.DoubleSerializer.INSTANCE);
        return new KSerializer[]{s, s, s, s, s, s, s, i, i, i, i, d, i,
                SerializerHelpers.nullable(IntSerializer.INSTANCE), SerializerHelpers.nullable(kotlinx.serialization.internal.DoubleSerializer.INSTANCE), s, s, s, s};
    }

    @Override
    protected Object create(int seen, Object[] v) {
        // seen is passed through unchanged. The ints and the double are unboxed through intAt and
        // doubleAt, while indexes 13 and 14 are cast to boxed types so a null survives.
        return new BrowserMetadata(seen, (String) v[0], (String) v[1], (String) v[2], (String) v[3], (String) v[4], (String) v[5], (String) v[6],
                intAt(v, 7), intAt(v, 8), intAt(v, 9), intAt(v, 10), doubleAt(v, 11), intAt(v, 12),
                (Integer) v[13], (Double) v[14], (String) v[15], (String) v[16], (String) v[17], (String) v[18]);
    }

    @Override
    protected Object[] values(Object message) {
        BrowserMetadata m = (BrowserMetadata) message;
        return new Object[]{m.browserName, m.browserVersion, m.operatingSystem, m.platform, m.userAgent, m.language, m.timeZone,
                m.screenWidth, m.screenHeight, m.viewportWidth, m.viewportHeight, m.pixelRatio, m.touchPoints,
                m.hardwareConcurrency, m.deviceMemoryGb, m.webGlVendor, m.webGlRenderer, m.mediaCapabilities, m.pageVersion};
    }
}
