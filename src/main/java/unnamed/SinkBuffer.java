package unnamed;

/** The buffer behind a StreamSink (okio's Buffer as the decompiled sink interface names it). */
public interface SinkBuffer {
}
