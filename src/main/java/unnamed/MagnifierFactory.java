/*
 * Two shared instances choose how an Android Magnifier for a view is wrapped: LEGACY reports
 * itself unavailable and uses MagnifierWrapper, while MODERN reports itself available and uses
 * ModernMagnifierWrapper.
 */
package unnamed;

import android.view.View;
import android.widget.Magnifier;

public final class MagnifierFactory implements VirtualDisplayLauncher {
    public static final MagnifierFactory LEGACY = new MagnifierFactory(0);
    public static final MagnifierFactory MODERN = new MagnifierFactory(1);
    public final int kind;

    public MagnifierFactory(int i) {
        this.kind = i;
    }

    @Override
    public final boolean isAvailable() {
        switch (this.kind) {
            case 0:
                return false;
            default:
                return true;
        }
    }

    @Override
    public final MagnifierHandle attach(View view, Density density) {
        // Both kinds create a new Magnifier on each call; only the wrapper type differs.
        switch (this.kind) {
            case 0:
                return new MagnifierWrapper(new Magnifier(view));
            default:
                return new ModernMagnifierWrapper(new Magnifier(view));
        }
    }
}
