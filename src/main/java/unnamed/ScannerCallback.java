package unnamed;

import com.journeyapps.barcodescanner.CameraPreview;

/**
 * Camera state listener of the scan screen: a camera error shows the error dialog, and a camera
 * that closes after a result was delivered finishes the screen.
 */
public final class ScannerCallback implements CameraPreview.StateListener {
    public final int kind;
    public final ScannerController controller;

    public ScannerCallback(int kind, ScannerController controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public void previewSized() {
    }

    @Override
    public void previewStarted() {
    }

    @Override
    public void previewStopped() {
    }

    @Override
    public void cameraError(Exception error) {
        // An empty message makes b() show the scan view's camera-error text.
        this.controller.b("");
    }

    @Override
    public void cameraClosed() {
        // paused means a result is out and the screen waits for the camera before finishing.
        if (this.controller.paused) {
            this.controller.activity.finish();
        }
    }
}
