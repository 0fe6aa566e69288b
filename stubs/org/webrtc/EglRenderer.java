// Stand-in for org.webrtc.EglRenderer: the native WebRTC package can't load on this JVM.
package org.webrtc;

import java.util.concurrent.CountDownLatch;

/**
 * A renderer on an EGL thread. a and d are the library's synthetic lambdas (run a callback on the
 * render thread, signal release) that the app's merged runnables call directly; with no EGL thread
 * here they run inline.
 */
public class EglRenderer {
    public static void a(EglRenderer renderer, Runnable callback) {
        callback.run();
    }

    public static void d(EglRenderer renderer, CountDownLatch released) {
        released.countDown();
    }
}
