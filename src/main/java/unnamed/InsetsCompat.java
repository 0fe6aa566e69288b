/*
 * Window insets backed by the platform WindowInsets. Each query maps the compat type mask to the
 * platform type with InsetsTypeMapper, asks platformInsets, and converts any platform Insets
 * result back into compat Insets.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public class InsetsCompat extends WindowInsetsImpl {
    /**
     * Shared compat instance wrapping the platform's consumed insets, with no view attached.
     */
    public static final WindowInsetsCompat CONSUMED_INSETS = WindowInsetsCompat.toWindowInsetsCompat(WindowInsets.CONSUMED, null);

    public InsetsCompat(WindowInsetsCompat host, WindowInsets insets) {
        super(host, insets);
    }

    public InsetsCompat(WindowInsetsCompat host, InsetsCompat other) {
        super(host, other);
    }

    @Override
    public Insets getInsets(int type) {
        return Insets.toCompatInsets(this.platformInsets.getInsets(InsetsTypeMapper.toPlatformType(type)));
    }

    @Override
    public Insets getInsetsIgnoringVisibility(int type) {
        return Insets.toCompatInsets(this.platformInsets.getInsetsIgnoringVisibility(InsetsTypeMapper.toPlatformType(type)));
    }

    @Override
    public boolean isVisible(int types) {
        return this.platformInsets.isVisible(InsetsTypeMapper.toPlatformType(types));
    }

    /**
     * Does nothing; none of the queries here read a root view.
     */
    @Override
    public void setRootView(View view) {
    }
}
