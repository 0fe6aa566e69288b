/*
 * Runs one of several deferred actions, picked by an integer kind, so that one Runnable type can
 * be posted for unrelated jobs. The constructor stores the kind, a target and a payload. run casts
 * both objects to the types its branch expects, so each kind must be paired with matching objects
 * or a ClassCastException follows. The branches cover returning a scan result from the capture
 * screen, media session permission and listener upkeep, stream teardown, idle stop scheduling, and
 * renderer and video source calls. The task keeps no state of its own; any state it changes lives
 * in the target or payload objects.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.media.session.MediaSessionManager;
import android.util.Log;
import android.util.LongSparseArray;

import com.journeyapps.barcodescanner.CaptureActivity;

import io.github.fenmevan.FenmeVanService;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.webrtc.EglRenderer;
import org.webrtc.VideoFileRenderer;
import org.webrtc.VideoFrame;
import org.webrtc.VideoSource;

public final class DispatchTask2
implements Runnable {
    /**
     * Selects the branch in run. Values 0 through 13 each have their own case, and any other
     * value, including a negative one, falls to the observer-attach default.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public DispatchTask2(int n, Object object, Object object2) {
        this.kind = n;
        this.target = object;
        this.payload = object2;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        // imagePath stays null unless branch 1 writes a preview image. segmentIndex numbers the
        // byte segment extras from 0.
        String imagePath = null;
        int segmentIndex = 0;
        switch (kind) {
            case 0:
                ((SparseArrayOwner) this.target).apply((LongSparseArray) this.payload);
                return;
            case 1:
                {
                    // Builds the result Intent for the capture activity from the decoded barcode,
                    // its optional metadata and an optional preview image.
                    ScanRequest scanRequest = (ScanRequest) this.target;
                    ActivityResult activityResult = (ActivityResult) this.payload;
                    BarcodeResult barcodeResult = activityResult.resultBarcode;
                    ScannerController controller = (ScannerController) scanRequest.controller;
                    CaptureActivity activity = controller.activity;
                    // The preview frame is turned into an image file only when this flag is set;
                    // otherwise the intent carries no image path.
                    if (controller.torchEnabled) {
                        PreviewFrame preview = activityResult.resultPreview;
                        YuvData yuv = preview.yuv;
                        int rotation = preview.rotation;
                        Rect rect = new Rect(0, 0, yuv.width, yuv.height);
                        YuvImage image = new YuvImage(yuv.data, preview.format, yuv.width, yuv.height, null);
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        // The raw YUV frame is compressed whole to JPEG at quality 90 first,
                        // because BitmapFactory cannot decode YUV data directly.
                        image.compressToJpeg(rect, 90, stream);
                        byte[] byArray = stream.toByteArray();
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // inSampleSize 2 halves each dimension, so a 1280x720 frame becomes a
                        // 640x360 bitmap, a quarter of the pixels.
                        options.inSampleSize = 2;
                        Bitmap bitmap = BitmapFactory.decodeByteArray(byArray, 0, byArray.length, options);
                        // Rotation 0 skips the extra bitmap copy. Any other value, for example 90,
                        // makes a copy turned by that many degrees.
                        if (rotation != 0) {
                            Matrix matrix = new Matrix();
                            matrix.postRotate(rotation);
                            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix,
                                    false);
                        }
                        try {
                            // The file goes into the activity's cache directory, with a generated
                            // name that starts with barcodeimage and ends with .jpg.
                            File file = File.createTempFile("barcodeimage", ".jpg", activity.getCacheDir());
                            FileOutputStream fileStream = new FileOutputStream(file);
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileStream);
                            fileStream.close();
                            imagePath = file.getAbsolutePath();
                        } catch (IOException iOException) {
                            // On failure the image is dropped and imagePath stays null. The scan
                            // result is still returned, just without an image path.
                            Log.w("pl", "Unable to create temporary file and store bitmap! " + iOException);
                        }
                    }
                    Intent intent = new Intent("com.google.zxing.client.android.SCAN");
                    intent.addFlags(524288);
                    intent.putExtra("SCAN_RESULT", barcodeResult.text);
                    intent.putExtra("SCAN_RESULT_FORMAT", barcodeResult.format.toString());
                    byte[] rawBytes = barcodeResult.rawBytes;
                    // Null or empty raw bytes are left out rather than sent as an empty extra.
                    if (rawBytes != null && rawBytes.length > 0) {
                        intent.putExtra("SCAN_RESULT_BYTES", rawBytes);
                    }
                    Map metadata = barcodeResult.metadata;
                    if (metadata != null) {
                        ScanMetadataKey extensionKey = ScanMetadataKey.UPC_EAN_EXTENSION;
                        if (metadata.containsKey(extensionKey)) {
                            intent.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION", metadata.get(extensionKey).toString());
                        }
                        // ORIENTATION may be any Number type; intValue turns it into an int extra.
                        Number orientation = (Number) metadata.get(ScanMetadataKey.ORIENTATION);
                        if (orientation != null) {
                            intent.putExtra("SCAN_RESULT_ORIENTATION", orientation.intValue());
                        }
                        String errorCorrectionLevel = (String) metadata.get(ScanMetadataKey.ERROR_CORRECTION_LEVEL);
                        if (errorCorrectionLevel != null) {
                            intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", errorCorrectionLevel);
                        }
                        // Each segment gets its own numbered extra, so two segments become
                        // SCAN_RESULT_BYTE_SEGMENTS_0 and SCAN_RESULT_BYTE_SEGMENTS_1.
                        Iterable segments = (Iterable) metadata.get(ScanMetadataKey.BYTE_SEGMENTS);
                        if (segments != null) {
                            for (byte[] segment : (Iterable<byte[]>) segments) {
                                intent.putExtra("SCAN_RESULT_BYTE_SEGMENTS_" + segmentIndex, segment);
                                segmentIndex++;
                            }
                        }
                    }
                    if (imagePath != null) {
                        intent.putExtra("SCAN_RESULT_IMAGE_PATH", imagePath);
                    }
                    // -1 is Activity.RESULT_OK. The result is set before controller.a() is called.
                    activity.setResult(-1, intent);
                    controller.a();
                    return;
                }
            case 2:
                {
                    // Wraps the registrar and the runner in an observer and runs it on the
                    // runner's delegate executor instead of on the current thread.
                    BackTaskRunner backTaskRunner = (BackTaskRunner) this.target;
                    BackCallbackRegistrar registrar = (BackCallbackRegistrar) this.payload;
                    backTaskRunner.delegate.execute(new BackDispatcherObserver(registrar, backTaskRunner));
                    return;
                }
            case 3:
                EglRenderer.a((EglRenderer) this.target, (Runnable) this.payload);
                return;
            case 4:
                EglRenderer.d((EglRenderer) this.target, (CountDownLatch) this.payload);
                return;
            case 5:
                ((DeferredHandler) this.target).handle((DeferredEvent) this.payload);
                return;
            case 6:
                {
                    MediaSessionTracker mediaSessionTracker = (MediaSessionTracker) this.target;
                    List sessions = (List) this.payload;
                    boolean closed = mediaSessionTracker.closed;
                    Context context = mediaSessionTracker.context;
                    // A closed tracker ignores late session lists entirely, so nothing is stored
                    // or published after it is closed.
                    if (!closed) {
                        mediaSessionTracker.sessions = sessions;
                        // Without notification listener access, the tracker unregisters, drops its
                        // callbacks and publishes a PermissionRequired snapshot.
                        if (!AndroidUtils.isNotificationListenerEnabled(context)) {
                            MediaSessionManager sessionManager = mediaSessionTracker.sessionManager;
                            // Removal is tried only while a listener is registered. listening is
                            // set to false afterwards, even if removal threw.
                            if (sessionManager != null && mediaSessionTracker.listening) {
                                try {
                                    sessionManager.removeOnActiveSessionsChangedListener(mediaSessionTracker.sessionsListener);
                                } catch (Throwable throwable) {
                                    // unregistering is best effort
                                }
                            }
                            mediaSessionTracker.listening = false;
                            mediaSessionTracker.clearCallbacks();
                            mediaSessionTracker.setState(new MediaSessionSnapshot(SessionAvailability.PermissionRequired, null, null, null, 2046));
                        } else if (!mediaSessionTracker.listening && AndroidUtils.isNotificationListenerEnabled(context) && mediaSessionTracker.startListening()) {
                            mediaSessionTracker.refreshSessions();
                        } else {
                            mediaSessionTracker.publishState();
                        }
                    }
                    return;
                }
            case 7:
                {
                    ((MediaSessionTracker) this.target).dispatchAction((ActionRequest) this.payload);
                    return;
                }
            case 8:
                {
                    // Runs the supplier and turns a thrown exception into a FailureResult2, so
                    // every outcome is checked in one place.
                    ConditionSupplier conditionSupplier = (ConditionSupplier) this.target;
                    ServiceTaskRunner taskRunner = (ServiceTaskRunner) this.payload;
                    Object result;
                    try {
                        result = conditionSupplier.get();
                    } catch (Throwable throwable) {
                        result = new FailureResult2(throwable);
                    }
                    ClientLifecycle delegate = taskRunner.delegate;
                    // A successful value is discarded; only a failure is forwarded to the
                    // delegate.
                    Throwable failure = ResultChecker.exceptionOrNull(result);
                    if (failure != null) {
                        delegate.fail(failure);
                    }
                    return;
                }
            case 9:
                VideoFileRenderer.a((VideoFileRenderer) this.target, (VideoFrame) this.payload);
                return;
            case 10:
                VideoFileRenderer.c((VideoFileRenderer) this.target, (CountDownLatch) this.payload);
                return;
            case 11:
                VideoSource.c((VideoSource) this.target, (VideoFrame) this.payload);
                return;
            case 12:
                {
                    VirtualDisplayHandle streamSink = (VirtualDisplayHandle) this.target;
                    VideoEncoder videoEncoder = (VideoEncoder) this.payload;
                    long[] lArray = FenmeVanService.reconnectDelaysMs;
                    // Either handle may be null. Each one that is present is released, the display
                    // handle before the encoder.
                    if (streamSink != null) {
                        streamSink.release();
                    }
                    if (videoEncoder != null) {
                        videoEncoder.release();
                    }
                    Log.i("FenmeVan", "Stream stopped");
                    return;
                }
            case 13:
                {
                    FenmeVanService fenmeVanService = (FenmeVanService) this.target;
                    ServiceEvent serviceEvent = (ServiceEvent) this.payload;
                    // idleTimeoutTask is cleared before the stop is queued, so the service holds
                    // no pending timeout reference once the StreamStopTask is on the executor.
                    fenmeVanService.idleTimeoutTask = null;
                    fenmeVanService.executor.execute(new StreamStopTask(fenmeVanService, serviceEvent, 0));
                    return;
                }
            default:
                {
                    ObserverState observerState = (ObserverState) this.target;
                    Observer observer = (Observer) this.payload;
                    // A finished state ignores the observer. Otherwise the observer is stored
                    // before attach, so the state already refers to it while attach runs.
                    if (!observerState.done) {
                        observerState.observer = observer;
                        observer.attach(observerState);
                    }
                    return;
                }
        }
    }
}
