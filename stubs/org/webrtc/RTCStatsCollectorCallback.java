// Stand-in for org.webrtc.RTCStatsCollectorCallback: the native WebRTC package can't load on this JVM.
package org.webrtc;

/** Receives the report of PeerConnection.getStats. */
public interface RTCStatsCollectorCallback {
    void onStatsDelivered(RTCStatsReport report);
}
