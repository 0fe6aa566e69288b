package unnamed;

import android.content.Context;
import android.content.res.Configuration;

/**
 * The compose host view as its window callbacks read it: its vector and resource id caches, which
 * a low-memory signal clears, its window's focus and the configuration it applies.
 */
public abstract class ComposeViewHost extends HostView {
    public final VectorCache vectorCache = new VectorCache();
    public final LockedCache resourceIdCache = new LockedCache();
    public final WindowFocusInfo windowInfo = new WindowFocusInfo();

    public ComposeViewHost(Context context) {
        super(context);
    }

    /** Takes on a new configuration (density, layout direction, font scale ...). */
    public abstract void applyConfiguration(Configuration configuration);
}
