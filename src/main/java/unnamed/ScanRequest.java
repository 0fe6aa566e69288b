package unnamed;

import com.journeyapps.barcodescanner.BarcodeCallback;

/**
 * The scan screen's barcode callback: stops the camera, beeps and hands the result on to the
 * main thread (DispatchTask2 kind 1 builds the SCAN result intent).
 */
public final class ScanRequest implements BarcodeCallback {
    public final int kind;
    public final ScannerController controller;

    public ScanRequest(int kind, ScannerController controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public void barcodeResult(com.journeyapps.barcodescanner.BarcodeResult result) {
        ScannerController controller = this.controller;
        controller.barcodeView.pause();
        controller.handler.post(new DispatchTask2(1, this, ActivityResult.of(result)));
    }
}
