package unnamed;

/** okio's Buffer as the HTTP/2 stream's body source names it: OutputBuffer under its third name. */
public final class SegmentBuffer extends OutputBuffer {
}
