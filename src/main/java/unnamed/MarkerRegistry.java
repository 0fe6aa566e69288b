package unnamed;

import java.util.ArrayList;

/** The markers currently set; remove(marker, notify) drops one. */
public final class MarkerRegistry {
    public final ArrayList<Marker> markers = new ArrayList<>();
    public final Converter onRemoved;

    public MarkerRegistry(Converter onRemoved) {
        this.onRemoved = onRemoved;
    }

    public synchronized void add(Marker marker) {
        markers.add(marker);
    }

    /** Removes marker; with notify, onRemoved (if any) is told. */
    public void remove(Marker marker, boolean notify) {
        boolean removed;
        synchronized (this) {
            removed = markers.remove(marker);
        }
        if (removed && notify && onRemoved != null) {
            onRemoved.invoke(marker);
        }
    }
}
