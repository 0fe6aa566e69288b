// Stand-in for org.webrtc.RtpReceiver: the native WebRTC package can't load on this JVM.
package org.webrtc;

/** A remote track receiver; the app ignores tracks, so it carries nothing. */
public class RtpReceiver {
}
