/*
 * A View whose only behaviour is running the stored callback when a configuration change reaches
 * it.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

public final class ConfigurationRunnableView extends View {
    public final ConfigChangeCallback action;

    public ConfigurationRunnableView(ConfigChangeCallback callback, Context context) {
        super(context);
        this.action = callback;
    }

    /**
     * super.onConfigurationChanged is not called here; only the callback runs, once per change
     * delivered to this view.
     */
    @Override // android.view.View
    public final void onConfigurationChanged(Configuration newConfig) {
        this.action.run();
    }
}
