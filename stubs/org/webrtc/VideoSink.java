// Stand-in for org.webrtc.VideoSink: the native WebRTC package can't load on this JVM.
package org.webrtc;

/** Consumer of video frames. */
public interface VideoSink {
    void onFrame(VideoFrame frame);
}
