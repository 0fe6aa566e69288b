package unnamed;

import android.graphics.Bitmap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The recents' task-snapshot cache: an access-ordered map of SnapshotKey -> Bitmap, capped by the
 * bytes of the bitmaps it holds (least recently used go first). Evicted bitmaps are dropped, not
 * recycled: the screen may still draw them. Callers lock on the cache around map/size.
 */
public final class BitmapLruCache {
    /** 32 MiB: about a dozen full-screen ARGB snapshots. */
    public static final int DEFAULT_MAX_BYTES = 32 * 1024 * 1024;

    public final Map map = new LinkedHashMap(16, 0.75f, true);
    public final int maxBytes;
    /** Bytes of the bitmaps held. */
    public int size;

    public BitmapLruCache() {
        this(DEFAULT_MAX_BYTES);
    }

    public BitmapLruCache(int maxBytes) {
        this.maxBytes = maxBytes;
    }

    public synchronized Bitmap get(Object key) {
        return (Bitmap) map.get(key);
    }

    public synchronized void put(Object key, Bitmap bitmap) {
        Bitmap previous = (Bitmap) map.put(key, bitmap);
        if (previous != null) {
            size -= sizeOf(previous);
        }
        size += sizeOf(bitmap);
        trim();
    }

    public synchronized Bitmap remove(Object key) {
        Bitmap removed = (Bitmap) map.remove(key);
        if (removed != null) {
            size -= sizeOf(removed);
        }
        return removed;
    }

    public synchronized void evict(Object key) {
        remove(key);
    }

    private void trim() {
        Iterator it = map.entrySet().iterator();
        // The newest entry stays even when it alone exceeds the cap.
        while (size > maxBytes && map.size() > 1 && it.hasNext()) {
            Map.Entry eldest = (Map.Entry) it.next();
            size -= sizeOf((Bitmap) eldest.getValue());
            it.remove();
        }
    }

    private static int sizeOf(Bitmap bitmap) {
        return bitmap == null || bitmap.isRecycled() ? 0 : bitmap.getAllocationByteCount();
    }
}
