package unnamed;

import android.content.DialogInterface;

/** OK on the scanner's camera-error dialog closes the scan screen. */
public final class ScannerDialogClickListener implements DialogInterface.OnClickListener {
    public final ScannerController controller;

    public ScannerDialogClickListener(ScannerController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.controller.activity.finish();
    }
}
