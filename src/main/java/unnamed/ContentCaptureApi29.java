/*
 * Returns a view's content capture session through the View method added in API level 29.
 */
package unnamed;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

/** androidx ViewCompat's API 29 content-capture call. */
public abstract class ContentCaptureApi29 {
    public static ContentCaptureSession getContentCaptureSession(View view) {
        return view.getContentCaptureSession();
    }
}
