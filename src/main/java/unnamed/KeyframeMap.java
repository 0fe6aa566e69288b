package unnamed;

import androidx.collection.MutableIntObjectMap;

/** A keyframed animation's keyframes by time in milliseconds (androidx.collection's IntObjectMap). */
public final class KeyframeMap {
    public final MutableIntObjectMap<Object> real = new MutableIntObjectMap<>();

    /** The keyframe at that time, or null. */
    public Object get(int timeMillis) {
        return real.get(timeMillis);
    }
}
