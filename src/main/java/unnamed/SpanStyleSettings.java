package unnamed;

/** Compose's PlatformSpanStyle: the Android-specific part of a span style (it carries nothing on Android). */
public final class SpanStyleSettings {
    @Override
    public boolean equals(Object other) {
        return other instanceof SpanStyleSettings;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "PlatformSpanStyle()";
    }
}
