/*
 * Passes SurfaceHolder lifecycle events on to a BarcodeView. When the surface changes, the new
 * width and height are stored in the view's u field and its f() method is called. When the surface
 * is destroyed, the stored size is cleared.
 */
package unnamed;

import android.util.Log;
import android.view.SurfaceHolder;

import com.journeyapps.barcodescanner.BarcodeView;

public final class BarcodeSurfaceCallback implements SurfaceHolder.Callback {
    public final BarcodeView barcodeView;

    public BarcodeSurfaceCallback(BarcodeView barcodeView) {
        this.barcodeView = barcodeView;
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i2, int i3) {
        // A null holder is only logged, and the view's stored size is left as it was.
        if (surfaceHolder == null) {
            int previewState = CameraPreview.F;
            Log.e("vk", "*** WARNING *** surfaceChanged() gave us a null surface!");
            return;
        }
        // Android passes format, width and height, and only width and height are kept here.
        SurfaceSize surfaceSize = new SurfaceSize(i2, i3);
        CameraPreview preview = this.barcodeView;
        preview.u = surfaceSize;
        preview.f();
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // Clears the size that surfaceChanged stored.
        this.barcodeView.u = null;
    }
}
