package unnamed;

/** A JSON text sink as the number writers print to (g62 is the one there is). */
public interface TextSink {
    void print(String text);
}
