// Stand-in for org.webrtc.MediaStream: the native WebRTC package can't load on this JVM.
package org.webrtc;

/** A remote media stream; the app only receives data channels, so it carries nothing. */
public class MediaStream {
}
