/*
 * Declares a closable, flushable sink that takes byte counts from DataChunk sources and exposes
 * its SinkBuffer.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;

public interface StreamSink extends Closeable, Flushable {
    SinkBuffer getBuffer();

    @Override
    void close();

    @Override
    void flush();

    void write(long byteCount, DataChunk source);
}
