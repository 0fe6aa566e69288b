/*
 * Holds the width, height, dpi, frame rate and bitrate (kbps) of a stream as immutable ints. Two
 * configs are equal when all five fields match.
 */
package unnamed;

/** Stream parameters of the virtual display and its encoder. */
public final class VideoConfig {
    public final int width;
    public final int height;
    public final int dpi;
    public final int fps;
    public final int bitrateKbps;

    public VideoConfig(int width, int height, int dpi, int fps, int bitrateKbps) {
        this.width = width;
        this.height = height;
        this.dpi = dpi;
        this.fps = fps;
        this.bitrateKbps = bitrateKbps;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoConfig)) {
            return false;
        }
        VideoConfig that = (VideoConfig) other;
        // All five fields must match, so a config that differs only in bitrate is not equal.
        return width == that.width && height == that.height && dpi == that.dpi && fps == that.fps
                && bitrateKbps == that.bitrateKbps;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with factor 31, so width 1, height 2 and the rest
        // 0 gives ((1*31+2)*31*31)*31 = 983103. Large sizes wrap around int, which is still a
        // valid hash.
        return (((width * 31 + height) * 31 + dpi) * 31 + fps) * 31 + bitrateKbps;
    }

    @Override
    public String toString() {
        return "VideoConfig(width=" + width + ", height=" + height + ", dpi=" + dpi + ", fps=" + fps
                + ", bitrateKbps=" + bitrateKbps + ")";
    }
}
