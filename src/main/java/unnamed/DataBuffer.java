package unnamed;

/** okio's Buffer as the HTTP/1 body sources name it: OutputBuffer under its second name. */
public final class DataBuffer extends OutputBuffer {
}
