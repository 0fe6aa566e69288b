package unnamed;

/**
 * A spline through keyframes (Compose's ArcSpline): for each pair of neighbouring times, one arc per
 * pair of vector components. The mode of the keyframe that starts a segment picks its arcs: 0 a
 * straight line, 1 a quarter ellipse that starts vertically, 2 one that starts horizontally, 3 the
 * opposite start of the segment before.
 */
public final class SplineData {
    public final InterpolatedArc[][] segments;

    public SplineData(int[] modes, float[] times, float[][] values) {
        int count = Math.max(times.length - 1, 0);
        this.segments = new InterpolatedArc[count][];
        boolean lastVertical = false;
        for (int i = 0; i < count; i++) {
            int mode = modes[i];
            boolean vertical;
            if (mode == 3) {
                vertical = !lastVertical;
            } else {
                vertical = mode == 1;
            }
            if (mode != 0) {
                lastVertical = vertical;
            }
            float[] from = values[i];
            float[] to = values[i + 1];
            InterpolatedArc[] row = new InterpolatedArc[from.length / 2];
            for (int k = 0; k < row.length; k++) {
                row[k] = new InterpolatedArc(mode == 0, vertical, times[i], times[i + 1],
                        from[2 * k], from[2 * k + 1], to[2 * k], to[2 * k + 1]);
            }
            this.segments[i] = row;
        }
    }
}
