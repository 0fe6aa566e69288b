package unnamed;

/**
 * String helpers of the app's text handling.
 */
public abstract class StringUtils {
    /** True when the text is empty or only whitespace. */
    public static final boolean isBlank(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            if (!isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** Kotlin's CharSequence.trim(): without leading and trailing whitespace. */
    public static final CharSequence trim(CharSequence text) {
        int start = 0;
        int end = text.length() - 1;
        while (start <= end && isWhitespace(text.charAt(start))) {
            start++;
        }
        while (end >= start && isWhitespace(text.charAt(end))) {
            end--;
        }
        return text.subSequence(start, end + 1);
    }

    /** Kotlin's String.take(n): the first n characters, or the whole text when shorter. */
    public static final String take(int n, String text) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested character count " + n + " is less than zero.");
        }
        return text.length() <= n ? text : text.substring(0, n);
    }

    public static final String truncate(int maxLength, String text) {
        return take(maxLength, text);
    }

    /** Kotlin's padStart(length, '0'): the text with leading zeros up to length characters. */
    public static final String padStart(int length, String text) {
        if (length < 0) {
            throw new IllegalArgumentException("Desired length " + length + " is less than zero.");
        }
        StringBuilder sb = new StringBuilder(length);
        for (int i = text.length(); i < length; i++) {
            sb.append('0');
        }
        return sb.append(text).toString();
    }

    /** Kotlin's split(vararg delimiters): the parts between the delimiter characters, empty parts kept. */
    public static final java.util.List split(CharSequence text, char[] delimiters) {
        java.util.ArrayList parts = new java.util.ArrayList();
        int start = 0;
        int index;
        while ((index = indexOfAny(text, delimiters, start, false)) >= 0) {
            parts.add(text.subSequence(start, index).toString());
            start = index + 1;
        }
        parts.add(text.subSequence(start, text.length()).toString());
        return parts;
    }

    /** The first index at or after startIndex of any of the characters, or -1. */
    public static final int indexOfAny(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        for (int i = Math.max(startIndex, 0); i < text.length(); i++) {
            char c = text.charAt(i);
            for (char wanted : chars) {
                if (c == wanted || (ignoreCase && Character.toLowerCase(c) == Character.toLowerCase(wanted))) {
                    return i;
                }
            }
        }
        return -1;
    }

    public static final boolean contains(CharSequence text, char c) {
        return indexOfAny(text, new char[]{c}, 0, false) >= 0;
    }

    /** Kotlin's substringBefore(delimiter): the text before the first delimiter, or all of it. */
    public static final String substringBefore(String text, char delimiter) {
        int index = text.indexOf(delimiter);
        return index < 0 ? text : text.substring(0, index);
    }

    /** Kotlin's Char.isWhitespace. */
    private static boolean isWhitespace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }
}
