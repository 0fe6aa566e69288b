// Stand-in for org.webrtc.VideoFrame: the native WebRTC package can't load on this JVM.
package org.webrtc;

/** A decoded video frame; the app only hands frames on. */
public class VideoFrame {
}
