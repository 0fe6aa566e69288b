package unnamed;

/** OkHttp's HTTP/2 Settings: up to 10 values by id, mask says which are set. */
public final class ViewCallback {
    public int mask;
    public final int[] values = new int[10];

    public ViewCallback set(int id, int value) {
        if (id >= 0 && id < values.length) {
            mask |= 1 << id;
            values[id] = value;
        }
        return this;
    }

    public boolean isSet(int id) {
        return (mask & (1 << id)) != 0;
    }

    public int size() {
        return Integer.bitCount(mask);
    }

    /** The initial flow-control window (OkHttp's settings index 7), 65535 bytes when unset. */
    public int initialWindowSize() {
        return isSet(7) ? values[7] : 65535;
    }
}
