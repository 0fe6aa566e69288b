package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Two small service holders under one name. (kind, initial): the key-frame request gate, which lets
 * one request through per MIN_KEYFRAME_INTERVAL_MS until reset (a new encoder or session).
 * (file): the JSON file a store keeps, read whole and replaced atomically.
 */
public final class ClientConfig {
    /** The Kotlin companion the decompiled code touches before constructing. */
    public static final Object DEFAULT = new Object();
    /** Encoders need a moment to produce the requested sync frame; more requests meanwhile add nothing. */
    public static final long MIN_KEYFRAME_INTERVAL_MS = 500L;

    public final File file;
    private final Object lock = new Object();
    private long lastRequestAt;
    private boolean requested;

    public ClientConfig(int kind, boolean initiallyRequested) {
        this.file = null;
        this.requested = initiallyRequested;
    }

    public ClientConfig(File file) {
        this.file = file;
    }

    /** Runs the request unless one ran less than MIN_KEYFRAME_INTERVAL_MS ago; true if it ran. */
    public boolean tryRun(ConditionSupplier request) {
        long now = android.os.SystemClock.elapsedRealtime();
        synchronized (lock) {
            if (requested && now - lastRequestAt < MIN_KEYFRAME_INTERVAL_MS) {
                return false;
            }
            requested = true;
            lastRequestAt = now;
        }
        request.invoke();
        return true;
    }

    public void reset() {
        synchronized (lock) {
            requested = false;
            lastRequestAt = 0L;
        }
    }

    /** The file's text, or null when it does not exist yet. */
    public String readText() throws IOException {
        synchronized (lock) {
            if (!file.exists()) {
                return null;
            }
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        }
    }

    /** Writes a temporary file beside the target and renames it over, so readers never see half a file. */
    public void writeText(String text) throws IOException {
        synchronized (lock) {
            File parent = file.getAbsoluteFile().getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            File tmp = new File(parent, file.getName() + ".tmp");
            try (FileOutputStream out = new FileOutputStream(tmp)) {
                out.write(text.getBytes(StandardCharsets.UTF_8));
                out.getFD().sync();
            }
            if (!tmp.renameTo(file)) {
                Files.move(tmp.toPath(), file.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
