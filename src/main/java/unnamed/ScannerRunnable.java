package unnamed;

import android.util.Log;

/** The scanner's inactivity callback: closes the scan screen. */
public final class ScannerRunnable implements Runnable {
    public final ScannerController controller;
    public final int kind;

    public ScannerRunnable(ScannerController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        Log.d("CaptureManager", "Finishing due to inactivity");
        this.controller.activity.finish();
    }
}
