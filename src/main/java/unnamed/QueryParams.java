package unnamed;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/** Reads parameters of a URL query string ("width=1920&height=1080"). */
public abstract class QueryParams {
    /** The first value of name as an int; null when it is missing or not an int. */
    public static Integer readInt(String query, String name) {
        if (query == null) {
            return null;
        }
        String text = query.startsWith("?") ? query.substring(1) : query;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq >= 0 ? pair.substring(0, eq) : pair;
            String value = eq >= 0 ? pair.substring(eq + 1) : "";
            try {
                if (URLDecoder.decode(key, StandardCharsets.UTF_8).equals(name)) {
                    return Integer.valueOf(URLDecoder.decode(value, StandardCharsets.UTF_8).trim());
                }
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
        return null;
    }
}
