package unnamed;

import android.view.View;

/** androidx ViewCompat's API 30 content-capture call: makes the view important for content capture. */
public abstract class ContentCaptureApi30 {
    public static void enableContentCapture(View view) {
        view.setImportantForContentCapture(View.IMPORTANT_FOR_CONTENT_CAPTURE_YES);
    }
}
