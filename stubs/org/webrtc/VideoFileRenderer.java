// Stand-in for org.webrtc.VideoFileRenderer: the native WebRTC package can't load on this JVM.
package org.webrtc;

import java.util.concurrent.CountDownLatch;

/**
 * Writes frames to a file. a and c are the library's synthetic lambdas (render one frame, signal
 * release) that the app's merged runnables call directly; here a frame is only counted.
 */
public class VideoFileRenderer {
    public int framesRendered;

    public static void a(VideoFileRenderer renderer, VideoFrame frame) {
        renderer.framesRendered++;
    }

    public static void c(VideoFileRenderer renderer, CountDownLatch released) {
        released.countDown();
    }
}
