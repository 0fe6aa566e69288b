package unnamed;

/** Raw camera preview bytes (NV21) with their width and height. */
public final class YuvData {
    public final byte[] data;
    public final int width;
    public final int height;

    public YuvData(byte[] data, int width, int height) {
        this.data = data;
        this.width = width;
        this.height = height;
    }
}
