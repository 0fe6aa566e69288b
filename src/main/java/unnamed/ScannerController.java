/*
 * Drives a barcode capture screen by wiring a state listener onto the barcode view, a timer that
 * runs a ScannerRunnable and a helper bound to the app context. Method a pauses scanning,
 * finishing the activity outright when the camera is already closed. Method b shows an error
 * dialog unless the activity is finishing or errorShown or paused is set.
 */
package unnamed;

import android.app.AlertDialog;
import android.os.Handler;

import com.journeyapps.barcodescanner.CaptureActivity;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public final class ScannerController {
    public static final int INITIAL_STATE = 0;
    public final CaptureActivity activity;
    public final DecoratedBarcodeView barcodeView;
    public final Handler handler;
    public final ActivityTimer beepManager;
    public final SoundJsonWriter orientationHelper;
    public int lastResultCode;
    public boolean torchEnabled;
    public boolean beepEnabled;
    public String lastText;
    public boolean errorShown;
    public boolean paused;
    public final ScanRequest resumeTask;
    public boolean finishing;

    public ScannerController(final CaptureActivity activity, final DecoratedBarcodeView barcodeView) {
        // Start values are no result code yet (-1), beeps on and an empty last text.
        this.lastResultCode = -1;
        this.beepEnabled = true;
        this.lastText = "";
        this.resumeTask = new ScanRequest(9, this);
        final ScannerCallback scannerCallback = new ScannerCallback(1, this);
        this.finishing = false;
        this.activity = activity;
        this.barcodeView = barcodeView;
        barcodeView.getBarcodeView().addStateListener(scannerCallback);
        // The no-argument Handler binds to the Looper of the thread that runs the constructor.
        this.handler = new Handler();
        this.beepManager = new ActivityTimer(activity, new ScannerRunnable(this, 0));
        (this.orientationHelper = new SoundJsonWriter()).enabled = true;
        activity.setVolumeControlStream(3);
        final SoundJsonWriter orientationHelper = this.orientationHelper;
        orientationHelper.target = activity.getApplicationContext();
    }

    public final void a() {
        final boolean cameraClosed = this.barcodeView.getBarcodeView().isCameraClosed();
        // With the camera already closed there is nothing to wait for, so the activity finishes.
        // Otherwise paused records the pending pause, and later errors show no dialog.
        if (cameraClosed) {
            activity.finish();
        }
        else {
            this.paused = true;
        }
        this.barcodeView.pause();
        this.beepManager.cancel();
    }

    public final void b(String s) {
        final CaptureActivity activity = this.activity;
        if (activity.isFinishing() || this.errorShown || this.paused) {
            return;
        }
        // An empty message is replaced by a string resource.
        if (s.isEmpty()) {
            s = activity.getString(2131296371);
        }
        final AlertDialog.Builder setTitle = new AlertDialog.Builder(activity).setTitle(activity.getString(2131296369));
        setTitle.setMessage(s);
        setTitle.setPositiveButton(2131296370, new ScannerDialogClickListener(this));
        setTitle.setOnCancelListener(new ScannerDialogCancelListener(this));
        setTitle.show();
    }
}
