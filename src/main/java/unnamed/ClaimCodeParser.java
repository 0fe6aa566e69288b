package unnamed;

import android.net.Uri;

/**
 * The connection code in what the user typed or scanned: 8 digits, spaces and dashes ignored, or
 * the last path segment / "code" parameter of the page's connect link. Null when there is none.
 */
public abstract class ClaimCodeParser {
    public static String parse(String input) {
        if (input == null) {
            return null;
        }
        String text = input.trim();
        if (text.startsWith("http://") || text.startsWith("https://")) {
            Uri uri = Uri.parse(text);
            String query = uri.getQueryParameter("code");
            text = query != null ? query : uri.getLastPathSegment();
            if (text == null) {
                return null;
            }
        }
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= '0' && c <= '9') {
                digits.append(c);
            } else if (c != ' ' && c != '-') {
                return null;
            }
        }
        return digits.length() == 8 ? digits.toString() : null;
    }
}
