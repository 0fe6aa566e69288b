// Stand-in for org.webrtc.MediaConstraints: the native WebRTC package can't load on this JVM.
package org.webrtc;

/** Constraints for createAnswer; the app passes none. */
public class MediaConstraints {
    public MediaConstraints() {
    }
}
