package unnamed;

import okhttp3.HttpUrl;

/**
 * An http(s) base URL of the signaling server (okhttp3.HttpUrl).
 */
public final class ServerUrl implements UrlValue {
    /** System property that overrides the signaling base URL (tests point it at a local server). */
    public static final String SIGNALING_URL_PROPERTY = "fenmevan.signaling.baseUrl";

    public final HttpUrl url;

    public ServerUrl(HttpUrl url) {
        this.url = url;
    }

    public static ServerUrl parse(String text) {
        return new ServerUrl(HttpUrl.get(text));
    }

    /**
     * The signaling base URL: the setting `fenmevan.signaling.baseUrl` when set, else the
     * given default (https://signaling.example).
     */
    public static ServerUrl signalingBase(ServerUrl fallback) {
        String configured = System.getProperty(SIGNALING_URL_PROPERTY);
        if (configured != null && !configured.trim().isEmpty()) {
            HttpUrl parsed = HttpUrl.parse(configured.trim());
            if (parsed != null) {
                return new ServerUrl(parsed);
            }
        }
        return fallback;
    }

    /** The URL of a path below this base (segments appended, query untouched). */
    public HttpUrl resolvePath(String... segments) {
        HttpUrl.Builder builder = url.newBuilder();
        for (String segment : segments) {
            builder.addPathSegment(segment);
        }
        return builder.build();
    }

    @Override
    public String redact() {
        return url.redact();
    }

    @Override
    public String toString() {
        return url.toString();
    }
}
