/*
 * Interpolates a vector animation through keyframes whose times in milliseconds are in timeTable
 * and whose values and optional easing are in keyframeMap, over a duration of maxTime. getValue
 * and getVelocity clamp the play time and call prepare, which on first use allocates the shared
 * output vectors and the keyframe times in seconds. When spline holds data, values and velocities
 * come from its arcs. Otherwise getValue blends between the keyframes around the time with an
 * eased fraction, and getVelocity differences getValue over one millisecond.
 */
package unnamed;

public final class SplineCurveSampler implements KeyframeInterpolator {
    /**
     * Used by computeFraction for segments whose start keyframe has no easing.
     */
    public final Easing defaultEasing;
    /**
     * One entry per table time, all set to 0 by prepare, passed into SplineData.
     */
    public int[] segmentTypes;
    /**
     * Keyframe times in seconds, e.g. 250 ms becomes 0.25.
     */
    public float[] times;
    public final TimeTable timeTable;
    /**
     * Anchors the spline was last built for; prepare rebuilds the rows only when these differ by
     * equals.
     */
    public FloatVector startKeyframe = null;
    public FloatVector endKeyframe = null;
    public SplineData spline = SplineDefaults.EMPTY_SPLINE;
    /**
     * Vectors handed back by getValue and getVelocity; each call overwrites them, so a caller
     * keeping a result across calls must copy it.
     */
    public FloatVector cachedResult = null;
    public FloatVector cachedDerivative = null;
    /**
     * Scratch arrays for spline output, resultA for values and resultB for velocities, sized to
     * the padded component count.
     */
    public float[] resultA = SplineDefaults.EMPTY_FLOATS;
    public float[] resultB = SplineDefaults.EMPTY_FLOATS;
    public final KeyframeMap keyframeMap;
    /**
     * Duration in milliseconds; play times are clamped to 0..maxTime.
     */
    public final int maxTime;

    public SplineCurveSampler(TimeTable timeTable, KeyframeMap keyframeMap, int maxTime, Easing easing) {
        int[] emptyInts = SplineDefaults.EMPTY_INTS;
        float[] emptyFloats = SplineDefaults.EMPTY_FLOATS;
        this.timeTable = timeTable;
        this.keyframeMap = keyframeMap;
        this.maxTime = maxTime;
        this.defaultEasing = easing;
        this.segmentTypes = emptyInts;
        this.times = emptyFloats;
    }

    // binary search; returns the index of the segment that contains the time
    public final int findSegmentIndex(int timeMillis) {
        // An exact match returns its index; otherwise the result is the insertion point minus one,
        // the last time below timeMillis. With times [0,100,300] and 150 the loop ends with low 3
        // and index -3, and -(-3+2) gives 1; a time before the first entry gives -1.
        TimeTable timeTable = this.timeTable;
        int high = timeTable.size;
        int low = 0;
        if (high > 0) {
            high--;
            int index;
            while (true) {
                if (low > high) {
                    low++;
                    index = -low;
                    break;
                }
                // The sum is taken first and the unsigned shift halves it without turning negative
                // even if low+high overflows int.
                index = low + high >>> 1;
                int time = timeTable.values[index];
                if (time < timeMillis) {
                    low = index + 1;
                    continue;
                }
                if (time <= timeMillis) {
                    break;
                }
                high = index - 1;
            }
            if (index < -1) {
                index += 2;
                return -index;
            }
            return index;
        }
        // An empty table logs a warning and falls back to segment 0.
        ErrorUtils.logWarning("");
        return 0;
    }

    /**
     * For a time strictly inside a segment, eased true returns the eased 0..1 progress and eased
     * false maps that progress back to a time in seconds; at or past the last index, or exactly at
     * a segment start, both flags get the raw time in seconds.
     */
    public final float computeFraction(int segmentIndex, int timeMillis, boolean eased) {
        TimeTable timeTable = this.timeTable;
        float time;
        if (segmentIndex >= timeTable.size - 1) {
            time = timeMillis;
        } else {
            int segmentStart = timeTable.get(segmentIndex);
            int segmentEnd = timeTable.get(segmentIndex + 1);
            if (timeMillis != segmentStart) {
                int segmentLength = segmentEnd - segmentStart;
                Keyframe keyframe = (Keyframe) this.keyframeMap.get(segmentStart);
                Easing easing;
                // Easing comes from the keyframe at the segment start, falling back to
                // defaultEasing.
                if (keyframe == null || (easing = keyframe.easing) == null) {
                    easing = this.defaultEasing;
                }
                float length = segmentLength;
                float fraction = easing.ease((timeMillis - segmentStart) / length);
                if (eased) {
                    return fraction;
                }
                // Example: segment 100..300 ms at 150 ms gives 0.25; with an easing that returns
                // its input this yields (200*0.25+100)/1000 = 0.15 s.
                return (length * fraction + segmentStart) / 1000.0f;
            }
            time = segmentStart;
        }
        return time / 1000.0f;
    }

    /**
     * Lazily initialises the caches on the first call, then rebuilds the spline's value rows only
     * when a spline already exists and the start or end anchor changed; while spline is
     * EMPTY_SPLINE it returns right after initialisation.
     */
    public final void prepare(FloatVector anchorStart, FloatVector anchorEnd, FloatVector reusableOut) {
        boolean hasSpline = this.spline != SplineDefaults.EMPTY_SPLINE;
        KeyframeMap keyframeMap = this.keyframeMap;
        TimeTable timeTable = this.timeTable;
        if (this.cachedResult == null) {
            // Copies give this sampler its own output vectors, shaped like the start value and the
            // velocity.
            this.cachedResult = anchorStart.copy();
            this.cachedDerivative = reusableOut.copy();
            int timeCount = timeTable.size;
            float[] newTimes = new float[timeCount];
            for (int i = 0; i < timeCount; i++) {
                newTimes[i] = timeTable.get(i) / 1000.0f;
            }
            this.times = newTimes;
            int typeCount = timeTable.size;
            int[] types = new int[typeCount];
            for (int i = 0; i < typeCount; i++) {
                Keyframe keyframe = (Keyframe) keyframeMap.get(timeTable.get(i));
                types[i] = 0;
            }
            this.segmentTypes = types;
        }
        // Return when there is no spline, or when it was built for equal anchors.
        if (!hasSpline || this.spline != SplineDefaults.EMPTY_SPLINE && NullSafeEquals.areEqual(this.startKeyframe, anchorStart) && NullSafeEquals.areEqual(this.endKeyframe, anchorEnd)) {
            return;
        }
        this.startKeyframe = anchorStart;
        this.endKeyframe = anchorEnd;
        // the vector size is padded to an even number of components
        int padding = anchorStart.size() % 2;
        int size = anchorStart.size() + padding;
        this.resultA = new float[size];
        this.resultB = new float[size];
        int frameCount = timeTable.size;
        float[][] values = new float[frameCount][];
        for (int i = 0; i < frameCount; i++) {
            int time = timeTable.get(i);
            Keyframe keyframe = (Keyframe) keyframeMap.get(time);
            float[] row;
            // Times 0 and maxTime may lack a keyframe and take their rows from the start and end
            // anchors; any other table time must have a keyframe, as its value is read without a
            // null check.
            if (time == 0 && keyframe == null) {
                row = new float[size];
                for (int j = 0; j < size; j++) {
                    row[j] = anchorStart.get(j);
                }
            } else if (time == this.maxTime && keyframe == null) {
                row = new float[size];
                for (int j = 0; j < size; j++) {
                    row[j] = anchorEnd.get(j);
                }
            } else {
                FloatVector value = keyframe.value;
                row = new float[size];
                for (int j = 0; j < size; j++) {
                    row[j] = value.get(j);
                }
            }
            values[i] = row;
        }
        this.spline = new SplineData(this.segmentTypes, this.times, values);
    }

    @Override
    public final int getStartIndex() {
        return 0;
    }

    @Override
    public final FloatVector getVelocity(long playTimeNanos, FloatVector startValue, FloatVector endValue, FloatVector startVelocity) {
        // Nanoseconds to milliseconds clamped to 0..maxTime; the result is negative only when
        // maxTime is negative, and then startVelocity is returned unchanged.
        long playTimeMillis = playTimeNanos / 1000000L;
        long clampedTime = this.maxTime;
        if (playTimeMillis < 0L) {
            playTimeMillis = 0L;
        }
        if (playTimeMillis <= clampedTime) {
            clampedTime = playTimeMillis;
        }
        if (clampedTime < 0L) {
            return startVelocity;
        }
        prepare(startValue, endValue, startVelocity);
        FloatVector velocity = this.cachedDerivative;
        if (this.spline != SplineDefaults.EMPTY_SPLINE) {
            int time = (int) clampedTime;
            // With eased false this is a time in seconds, then clamped to the span from the first
            // arc's start to the last arc's end.
            float fraction = computeFraction(findSegmentIndex(time), time, false);
            float[] out = this.resultB;
            InterpolatedArc[][] arcs = (InterpolatedArc[][]) this.spline.segments;
            float start = arcs[0][0].startValue;
            float end = arcs[arcs.length - 1][0].endValue;
            if (fraction < start) {
                fraction = start;
            }
            float clamped = fraction > end ? end : fraction;
            int length = out.length;
            boolean found = false;
            // Rows are segments and each arc covers one pair of components; the scan stops after
            // the first row that has an arc ending at or after the time. Linear arcs report
            // anchorX and anchorY as the rate, others their velocity at that progress.
            for (int row = 0; row < arcs.length; row++) {
                int index = 0;
                int arcIndex = 0;
                while (index < length - 1) {
                    InterpolatedArc arc = arcs[row][arcIndex];
                    if (clamped <= arc.endValue) {
                        if (arc.linear) {
                            out[index] = arc.anchorX;
                            out[index + 1] = arc.anchorY;
                        } else {
                            arc.setProgress(clamped);
                            out[index] = arc.velocityX();
                            out[index + 1] = arc.velocityY();
                        }
                        found = true;
                    }
                    index += 2;
                    arcIndex++;
                }
                if (found) {
                    break;
                }
            }
            // The scratch array is copied into the shared derivative vector that is returned.
            for (int i = 0; i < out.length; i++) {
                velocity.set(out[i], i);
            }
            return velocity;
        }
        // Without a spline the velocity per component is (value at t-1 ms minus value at t) times
        // 1000; previous is copied because the second getValue call can overwrite the same
        // cachedResult vector.
        FloatVector previous = getValue((clampedTime - 1L) * 1000000L, startValue, endValue, startVelocity).copy();
        FloatVector current = getValue(clampedTime * 1000000L, startValue, endValue, startVelocity);
        int size = previous.size();
        for (int i = 0; i < size; i++) {
            velocity.set((previous.get(i) - current.get(i)) * 1000.0f, i);
        }
        return velocity;
    }

    @Override
    public final int getDuration() {
        return this.maxTime;
    }

    @Override
    public final FloatVector getValue(long playTimeNanos, FloatVector startValue, FloatVector endValue, FloatVector startVelocity) {
        FloatVector from = startValue;
        long playTimeMillis = playTimeNanos / 1000000L;
        int maxTime = this.maxTime;
        long limit = maxTime;
        if (playTimeMillis < 0L) {
            playTimeMillis = 0L;
        }
        // Play time in milliseconds clamped to 0..maxTime before the keyframe lookup.
        int time = (int) (playTimeMillis <= limit ? playTimeMillis : limit);
        KeyframeMap keyframeMap = this.keyframeMap;
        Keyframe keyframe = (Keyframe) keyframeMap.get(time);
        // A keyframe exactly at the time wins, even at 0 or maxTime, and its own vector is
        // returned; the two ends return the given start and end vectors, so only times strictly
        // between use the shared result.
        if (keyframe != null) {
            return keyframe.value;
        }
        if (time >= maxTime) {
            return endValue;
        }
        if (time <= 0) {
            return startValue;
        }
        prepare(startValue, endValue, startVelocity);
        FloatVector result = this.cachedResult;
        if (this.spline != SplineDefaults.EMPTY_SPLINE) {
            float fraction = computeFraction(findSegmentIndex(time), time, false);
            float[] out = this.resultA;
            InterpolatedArc[][] arcs = (InterpolatedArc[][]) this.spline.segments;
            int lastRow = arcs.length - 1;
            float start = arcs[0][0].startValue;
            float end = arcs[lastRow][0].endValue;
            int length = out.length;
            // Inside the arcs' span the value comes from the first row holding an arc that ends at
            // or after the time.
            if (!(fraction < start) && !(fraction > end)) {
                boolean found = false;
                for (int row = 0; row < arcs.length; row++) {
                    int index = 0;
                    int arcIndex = 0;
                    while (index < length - 1) {
                        InterpolatedArc arc = arcs[row][arcIndex];
                        if (fraction <= arc.endValue) {
                            if (arc.linear) {
                                float arcStart = arc.startValue;
                                float invRange = arc.invRange;
                                float startX = arc.startX;
                                // Linear arc: progress is (fraction - startValue) * invRange, e.g.
                                // start 0.1 s, invRange 10 and time 0.15 s give 0.5, so x lies
                                // halfway from startX to endX.
                                out[index] = (arc.endX - startX) * ((fraction - arcStart) * invRange) + startX;
                                float startY = arc.startY;
                                out[index + 1] = (arc.endY - startY) * ((fraction - arcStart) * invRange) + startY;
                            } else {
                                // Curved arc: setProgress updates the angle, and the point is the
                                // anchor plus scale times cosine and sine.
                                arc.setProgress(fraction);
                                float anchorX = arc.anchorX;
                                out[index] = arc.scaleX * arc.cosAngle + anchorX;
                                float anchorY = arc.anchorY;
                                out[index + 1] = arc.scaleY * arc.sinAngle + anchorY;
                            }
                            found = true;
                        }
                        index += 2;
                        arcIndex++;
                    }
                    if (found) {
                        break;
                    }
                }
            } else {
                // outside the spline the value is extrapolated from the nearest end
                int row = lastRow;
                float edge = start;
                if (fraction > end) {
                    edge = end;
                } else {
                    row = 0;
                }
                // The row is the last one past the end and the first one before the start; the
                // result is the value at the edge plus the same rate getVelocity reports, times
                // the distance past the edge.
                float offset = fraction - edge;
                int index = 0;
                int arcIndex = 0;
                while (index < length - 1) {
                    InterpolatedArc arc = arcs[row][arcIndex];
                    boolean linear = arc.linear;
                    float anchorY = arc.anchorY;
                    float anchorX = arc.anchorX;
                    if (linear) {
                        float arcStart = arc.startValue;
                        float invRange = arc.invRange;
                        float startX = arc.startX;
                        out[index] = anchorX * offset + ((arc.endX - startX) * ((edge - arcStart) * invRange) + startX);
                        float startY = arc.startY;
                        out[index + 1] = anchorY * offset + ((arc.endY - startY) * ((edge - arcStart) * invRange) + startY);
                    } else {
                        arc.setProgress(edge);
                        float x = arc.scaleX * arc.cosAngle + anchorX;
                        out[index] = arc.velocityX() * offset + x;
                        float y = arc.scaleY * arc.sinAngle + anchorY;
                        out[index + 1] = arc.velocityY() * offset + y;
                    }
                    index += 2;
                    arcIndex++;
                }
            }
            for (int i = 0; i < out.length; i++) {
                result.set(out[i], i);
            }
        } else {
            // From is the start keyframe's value or startValue, to is the next keyframe's value or
            // endValue, blended as to*f + (1-f)*from; f 0.25 between 0 and 8 gives 2.
            int segmentIndex = findSegmentIndex(time);
            float fraction = computeFraction(segmentIndex, time, true);
            TimeTable timeTable = this.timeTable;
            Keyframe startFrame = (Keyframe) keyframeMap.get(timeTable.get(segmentIndex));
            if (startFrame != null) {
                FloatVector startFrameValue = startFrame.value;
                if (startFrameValue != null) {
                    from = startFrameValue;
                }
            }
            Keyframe endFrame = (Keyframe) keyframeMap.get(timeTable.get(segmentIndex + 1));
            FloatVector to;
            if (endFrame == null || (to = endFrame.value) == null) {
                to = endValue;
            }
            int size = result.size();
            for (int i = 0; i < size; i++) {
                float fromValue = from.get(i);
                result.set(to.get(i) * fraction + (1.0f - fraction) * fromValue, i);
            }
        }
        return result;
    }
}
