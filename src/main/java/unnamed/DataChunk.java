package unnamed;

/** The source a StreamSink.write reads its bytes from (okio's Buffer under its second name). */
public interface DataChunk {
}
