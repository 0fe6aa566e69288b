package unnamed;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import okhttp3.internal.concurrent.TaskQueue;

/**
 * OkHttp's Http2Connection as its tasks use it: the frame writer, the pushed streams still
 * pending (changed under this object's monitor), the push observer, the listener, the peer's
 * settings and its own, the open streams by id, the queue its listener tasks run on, its read window with the
 * window updates it sends, and closing with error codes.
 * Subclasses are the connection itself (how it closes its socket and streams).
 */
public abstract class RequestContext {
    public final String name;
    public final Writer writer;
    public final Object observer;
    public final Set<Integer> pendingStreams = new LinkedHashSet<>();
    public ModuleEventListener listener = ModuleEventListener.EMPTY;
    public ViewCallback peerSettings = new ViewCallback();
    /** This side's settings: its initial window is what the streams' and its own read windows hold. */
    public final ViewCallback localSettings = new ViewCallback();
    public final Map<Integer, EventPayload> streams = new LinkedHashMap<>();
    public TaskQueue executor;
    public final WindowCounters readWindow = new WindowCounters();
    /** Told of flow-control changes; OkHttp's default listener does nothing, so the copied code only checks it is there. */
    public final Object flowControlListener = new Object();

    protected RequestContext(String name, Writer writer, Object observer) {
        this.name = name;
        this.writer = writer;
        this.observer = observer;
    }

    /** Closes the connection: connectionCode for the connection, streamCode for its streams. */
    public abstract void closeWithError(ErrorCode connectionCode, ErrorCode streamCode, IOException cause);

    /**
     * Counts bytes its streams' readers consumed (or dropped); once the unacknowledged bytes reach
     * half the initial window, a connection-level window update for them is sent.
     */
    public final void updateFlowControl(long read) {
        synchronized (this) {
            WindowCounters.update(readWindow, read, 0L, 2);
            long unacknowledged = readWindow.unacknowledged();
            if (unacknowledged >= localSettings.initialWindowSize() / 2) {
                writeWindowUpdateLater(0, unacknowledged);
                WindowCounters.update(readWindow, 0L, unacknowledged, 1);
            }
        }
    }

    /** Sends a WINDOW_UPDATE of increment bytes for the stream (0: the connection) from the task queue. */
    public final void writeWindowUpdateLater(int streamId, long increment) {
        WindowUpdateTask task = new WindowUpdateTask(this, streamId, increment);
        executor.execute(name + "[" + streamId + "] windowUpdate", 0L, true, () -> {
            task.invoke();
            return Unit.INSTANCE;
        });
    }

    public final void close(ErrorCode connectionCode, ErrorCode streamCode, IOException cause) {
        closeWithError(connectionCode, streamCode, cause);
    }

    /** OkHttp's Http2Writer frames the tasks send. */
    public interface Writer {
        void resetStream(int streamId, ErrorCode errorCode) throws IOException;

        void windowUpdate(int streamId, long increment) throws IOException;

        void applySettings(ViewCallback settings) throws IOException;
    }
}
