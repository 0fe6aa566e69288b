// Stand-in for org.webrtc.RTCStatsReport: the native WebRTC package can't load on this JVM.
package org.webrtc;

import java.util.Map;

/** The stats objects of one getStats call, by id. */
public class RTCStatsReport {
    private final long timestampUs;
    private final Map<String, RTCStats> stats;

    public RTCStatsReport(long timestampUs, Map<String, RTCStats> stats) {
        this.timestampUs = timestampUs;
        this.stats = stats;
    }

    public Map<String, RTCStats> getStatsMap() {
        return stats;
    }
}
