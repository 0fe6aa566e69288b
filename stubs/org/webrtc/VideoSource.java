// Stand-in for org.webrtc.VideoSource: the native WebRTC package can't load on this JVM.
package org.webrtc;

/**
 * A source of video frames. b and c are the library's synthetic frame-forwarding lambdas that the
 * app's merged runnables call directly.
 */
public class VideoSource {
    public volatile VideoSink sink;

    public static void b(VideoSource source, VideoFrame frame) {
        VideoSink target = source.sink;
        if (target != null) {
            target.onFrame(frame);
        }
    }

    public static void c(VideoSource source, VideoFrame frame) {
        b(source, frame);
    }
}
