package unnamed;

/** Which virtual display the stream uses; ServiceTask case 0 switches on the ordinal. */
public enum DisplayStrategy {
    USE_TRUSTED,
    USE_PLATFORM_FALLBACK,
    REJECT
}
