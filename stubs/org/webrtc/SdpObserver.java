// Stand-in for org.webrtc.SdpObserver: the native WebRTC package can't load on this JVM.
package org.webrtc;

/** Result callbacks of createAnswer and the set*Description calls. */
public interface SdpObserver {
    void onCreateSuccess(SessionDescription sdp);

    void onSetSuccess();

    void onCreateFailure(String error);

    void onSetFailure(String error);
}
