package unnamed;

import java.util.regex.Pattern;

/**
 * Kotlin's Regex: a compiled pattern; matches(input) tells whether the whole input matches.
 */
public final class RegexPattern {
    public final Pattern nativePattern;

    public RegexPattern(String pattern) {
        this.nativePattern = Pattern.compile(pattern);
    }

    public boolean matches(CharSequence input) {
        return this.nativePattern.matcher(input).matches();
    }

    @Override
    public String toString() {
        return this.nativePattern.toString();
    }
}
