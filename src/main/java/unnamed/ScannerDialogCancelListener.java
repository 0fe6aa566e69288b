package unnamed;

import android.content.DialogInterface;

/** Cancelling the scanner's camera-error dialog closes the scan screen. */
public final class ScannerDialogCancelListener implements DialogInterface.OnCancelListener {
    public final ScannerController controller;

    public ScannerDialogCancelListener(ScannerController controller) {
        this.controller = controller;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        this.controller.activity.finish();
    }
}
