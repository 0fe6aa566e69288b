package unnamed;

import android.view.Window;

/**
 * The virtual launcher's insets controller from API 35; see InsetsControllerApi30.
 */
public final class InsetsControllerApi35 extends InsetsControllerApi30 {
    public InsetsControllerApi35(Window window, ViewHolder keyboard, int mode) {
        super(window, keyboard, mode);
    }
}
