/*
 * start launches one daemon reader running run(), which starts the capture process, records it
 * under lock, then loops reading a big-endian int length and that many bytes, handing each chunk
 * to the sink. The reader and stop share reader, process and stopped through lock; stop sets
 * stopped, takes the process and destroys it outside the lock, then interrupts the reader. Once
 * stopped is set, start does nothing, so an instance captures at most once.
 */
package unnamed;

import android.os.ParcelFileDescriptor;
import android.util.Log;

import io.github.fenmevan.FenmeVanService;
import io.github.fenmevan.ShizukuAudioOutputCaptureProcess;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * The audio capture of a streaming session: ShizukuAudioOutputCaptureProcess runs as a Shizuku
 * (shell) process and writes length-prefixed PCM chunks to its stdout; a reader thread hands each
 * chunk to the sink. stop() ends the process and the reader.
 */
public final class CaptureState {
    /** Larger "chunks" mean the stream is out of step; the process writes 4800-byte ones. */
    public static final int MAX_CHUNK = 65536;

    public final FenmeVanService service;
    public final CaptureHost sink;
    private final Object lock = new Object();
    private Thread reader;
    private PipeSource process;
    private boolean stopped;

    public CaptureState(FenmeVanService service, CaptureHost sink) {
        this.service = service;
        this.sink = sink;
    }

    public void start() {
        synchronized (lock) {
            // A second start, or one after stop, is ignored; reader is never cleared, so even a
            // finished reader blocks a restart.
            if (reader != null || stopped) {
                return;
            }
            reader = new Thread(this::run, "fenmevan-audio-capture");
            reader.setDaemon(true);
            reader.start();
        }
    }

    public void stop() {
        PipeSource running;
        Thread thread;
        synchronized (lock) {
            stopped = true;
            running = process;
            process = null;
            thread = reader;
        }
        // Destroyed outside the lock so a slow destroy cannot hold up the reader's isStopped
        // checks.
        if (running != null) {
            try {
                running.destroy();
            } catch (Exception e) {
                Log.w("FenmeVan", "audio capture process destroy failed", e);
            }
        }
        if (thread != null) {
            thread.interrupt();
        }
    }

    /** The shell command that starts the capture process from this app's APK. */
    public String[] command() {
        // The installed APK path becomes the CLASSPATH so app_process can load the capture class
        // from it; both values are shell-quoted because the command runs through sh -c.
        String apk = service.getApplicationInfo().sourceDir;
        return new String[]{"sh", "-c", "CLASSPATH=" + AndroidUtils.shellQuote(apk) + " exec app_process / "
                + ShizukuAudioOutputCaptureProcess.class.getName() + " " + AndroidUtils.shellQuote(service.getPackageName())};
    }

    private void run() {
        // Without the Shizuku binder no process can be started, so the capture ends before logging
        // a start.
        if (ShizukuBridge.binder == null) {
            service.appendServerLog("server.audio.unavailable reason=shizuku-not-running");
            return;
        }
        PipeSource started;
        try {
            started = ShizukuServiceStub.asInterface(ShizukuBridge.binder).newProcess(command());
        } catch (Exception e) {
            Log.w("FenmeVan", "audio capture process start failed", e);
            service.appendServerLog("server.audio.start.fail message=" + e.getMessage());
            return;
        }
        synchronized (lock) {
            // stop() may have run while newProcess was in flight and found no process to destroy,
            // so this one is destroyed here instead.
            if (stopped) {
                destroyQuietly(started);
                return;
            }
            process = started;
        }
        service.appendServerLog("server.audio.start");
        try {
            drainErrors(started.getErrorPipe());
            try (DataInputStream in = new DataInputStream(new ParcelFileDescriptor.AutoCloseInputStream(started.getOutputPipe()))) {
                while (!isStopped()) {
                    int length = in.readInt();
                    // Zero, negative or oversized lengths count as a broken stream and end the
                    // capture before any allocation; a 4800-byte chunk passes.
                    if (length <= 0 || length > MAX_CHUNK) {
                        throw new IOException("bad audio chunk length " + length);
                    }
                    byte[] chunk = new byte[length];
                    in.readFully(chunk);
                    // deliver only posts the chunk to the service executor, so this thread returns
                    // to reading at once.
                    sink.deliver(chunk);
                }
            }
        } catch (EOFException e) {
            // readInt or readFully hit end of stream, meaning the process closed its output.
            Log.i("FenmeVan", "audio capture process ended");
        } catch (Exception e) {
            // Failures caused by stop() destroying the process are expected and not logged.
            if (!isStopped()) {
                Log.w("FenmeVan", "audio capture failed", e);
            }
        } finally {
            // Runs on every exit after the process started, so it is destroyed even when a read or
            // the sink throws; stop may already have destroyed it, hence the quiet variant.
            destroyQuietly(started);
            service.appendServerLog("server.audio.stop");
        }
    }

    private boolean isStopped() {
        synchronized (lock) {
            return stopped;
        }
    }

    /** The process logs to stderr; it is read so a full pipe never blocks the process. */
    private static void drainErrors(final ParcelFileDescriptor errors) {
        if (errors == null) {
            return;
        }
        Thread thread = new Thread(() -> {
            try (BufferedReader lines = new BufferedReader(new InputStreamReader(
                    new ParcelFileDescriptor.AutoCloseInputStream(errors), StandardCharsets.UTF_8))) {
                String line;
                while ((line = lines.readLine()) != null) {
                    Log.i("FenmeVanAudio", line);
                }
            } catch (IOException ignored) {
                // The process ended.
            }
        }, "fenmevan-audio-log");
        thread.setDaemon(true);
        thread.start();
    }

    private static void destroyQuietly(PipeSource process) {
        try {
            process.destroy();
        } catch (Exception ignored) {
            // Already gone.
        }
    }
}
