package unnamed;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import androidx.core.view.contentcapture.ContentCaptureSessionCompat;

/**
 * androidx's ContentCaptureSessionCompat for a view's content capture session (MultiModeTask 0):
 * real is the androidx object (API 29+).
 */
public final class ContentCaptureWrapper {
    public final int kind;
    public final ContentCaptureSessionCompat real;
    public final View view;
    public final boolean disabled;

    public ContentCaptureWrapper(int kind, ContentCaptureSession session, View view, boolean disabled) {
        this.kind = kind;
        this.real = ContentCaptureSessionCompat.toContentCaptureSessionCompat(session, view);
        this.view = view;
        this.disabled = disabled;
    }
}
