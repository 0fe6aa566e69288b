package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The keyframes { } block's config of a Float animation: a, its duration in ms, and its keyframes. */
public final class KeyframesBuilder {
    /** The duration in milliseconds (Compose's default 300). */
    public int a = 300;
    public final List<KeyframeEntry> entries = new ArrayList<>();

    /** value at timeMillis: adds the keyframe; its easing can be set on the result. */
    public KeyframeEntry a(float value, int timeMillis) {
        KeyframeEntry entry = new KeyframeEntry(value, timeMillis);
        entries.add(entry);
        return entry;
    }
}
