/*
 * Finishes setting up a trusted virtual display from the display manager service, the virtual
 * display callback and the new display ID. It looks up the Display, fails if the display is
 * absent, and logs one info line describing the setup. It then returns the service, callback and
 * display together in a VirtualDisplayHolder. The mode label comes only from alwaysUnlocked and is
 * used only in the log.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.hardware.display.IDisplayManager;
import android.hardware.display.IVirtualDisplayCallback;
import android.util.Log;
import android.view.Display;

public final class VirtualDisplayCreator implements ThreeArgFunction {

    public final DisplayManager displayManager;

    public final boolean alwaysUnlocked;  // 是否为 always-unlocked 模式

    public final int sdkVersion;

    public final int flags;



    public VirtualDisplayCreator(DisplayManager displayManager, boolean alwaysUnlocked, int sdkVersion, int flags) {

        this.displayManager = displayManager;

        this.alwaysUnlocked = alwaysUnlocked;

        this.sdkVersion = sdkVersion;

        this.flags = flags;

    }



    @Override

    public final Object invoke(Object p1, Object p2, Object p3) {

        IDisplayManager self = (IDisplayManager) p1;

        IVirtualDisplayCallback callback = (IVirtualDisplayCallback) p2;

        int displayId = ((Number) p3).intValue();

        // DisplayManager.getDisplay returns null when no display has this ID; that case becomes an
        // IllegalStateException carrying the ID.
        Display display = displayManager.getDisplay(displayId);

        if (display == null) {

            StringBuilder sb = new StringBuilder();

            sb.append("找不到新建的受信任虚拟屏 displayId=").append(displayId);

            throw new IllegalStateException(sb.toString().toString());

        }

        String mode;

        if (alwaysUnlocked) {

            mode = "always-unlocked";

        } else {

            mode = "trusted-legacy";

        }

        StringBuilder sb = new StringBuilder();

        sb.append("受信任虚拟屏已创建 sdk=").append(sdkVersion).append(" displayId=").append(displayId).append(" mode=").append(mode).append(" alwaysUnlocked=").append(alwaysUnlocked).append(" flags=0x");

        int radix = 16;

        // checkRadix throws for radixes outside 2 to 36, so 16 passes.
        kotlin.text.CharsKt.checkRadix(radix);

        // For example, flags 256 becomes "100" and is logged as flags=0x100. A negative value
        // keeps its minus sign, so -1 is logged as 0x-1.
        String flagsHex = Integer.toString(flags, radix);

        sb.append(flagsHex);

        Log.i("FenmeVan", sb.toString());

        return new VirtualDisplayHolder(self, callback, display);

    }

}
