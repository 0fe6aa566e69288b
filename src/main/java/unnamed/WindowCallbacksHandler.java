/*
 * Forwards Android configuration, memory and window-focus callbacks to a ComposeViewHost.
 * Configuration changes go to applyConfiguration. Low memory and every trim level clear the host's
 * vector cache and resource id cache. Focus changes are written into the host's focused state.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.view.ViewTreeObserver;

import java.util.HashMap;

public final class WindowCallbacksHandler implements ComponentCallbacks2, ViewTreeObserver.OnWindowFocusChangeListener {
    public final ComposeViewHost host;

    public WindowCallbacksHandler(ComposeViewHost viewHost) {
        this.host = viewHost;
    }

    @Override // android.content.ComponentCallbacks
    public final void onConfigurationChanged(Configuration configuration) {
        this.host.applyConfiguration(configuration);
    }

    @Override // android.content.ComponentCallbacks
    public final void onLowMemory() {
        // The vector cache map is cleared without a lock, while the resource id cache is cleared
        // inside the LockedCache monitor.
        ComposeViewHost host = this.host;
        ((HashMap) host.vectorCache.entries).clear();
        LockedCache cache = host.resourceIdCache;
        synchronized (cache) {
            ((CacheStore) cache.store).clear();
        }
    }

    /**
     * The trim level is ignored, so every trim request drops both caches just like onLowMemory.
     */
    @Override // android.content.ComponentCallbacks2
    public final void onTrimMemory(int i) {
        ComposeViewHost host = this.host;
        ((HashMap) host.vectorCache.entries).clear();
        LockedCache cache = host.resourceIdCache;
        synchronized (cache) {
            ((CacheStore) cache.store).clear();
        }
    }

    @Override // android.view.ViewTreeObserver.OnWindowFocusChangeListener
    public final void onWindowFocusChanged(boolean z) {
        // The focus flag is stored as the new value of the host's focused state.
        this.host.windowInfo.focused.setValue(Boolean.valueOf(z));
    }
}
