package unnamed;

/**
 * Companion of BrowserMetadata: hands out its serializer.
 */
public final class BrowserMetadataCompanion {

    public final BrowserMetadataSerializer serializer() {
        return BrowserMetadataSerializer.INSTANCE;
    }
}
