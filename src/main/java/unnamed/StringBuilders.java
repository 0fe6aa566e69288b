package unnamed;

/** A message begun from the string template pieces the compiler split (text, int, text, int, text). */
public abstract class StringBuilders {
    public static StringBuilder of(String a, int b, String c, int d, String e) {
        return RenderUtils.builder(a, b, c, d, e);
    }
}
