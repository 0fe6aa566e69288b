package unnamed;

import android.util.Log;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ScheduledFuture;

import org.webrtc.RTCStats;
import org.webrtc.RTCStatsCollectorCallback;
import org.webrtc.RTCStatsReport;
import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;
import org.webrtc.VideoSource;

/**
 * One class serving four roles, each tied to what target holds: a ScheduledFuture to cancel, a
 * ComposeLambda to add to the global snapshot observers, a VideoSource to receive frames, or an
 * ActionConsumer to receive the selected ICE candidate pair from a stats report. Every method
 * casts target to its own type, so an instance works only through the method matching its target,
 * and the others fail with ClassCastException. The stats path walks from the transport entry to
 * the candidate pair and then to both candidates, and reports either a full pair or null.
 */
public final class WebRtcStatsSink implements RTCStatsCollectorCallback, VideoSink, TimerHandle
{
    public final Object target;

    public WebRtcStatsSink(Object target)
    {
        this.target = target;
    }

    /**
     * Passes false to cancel, so a run already in progress is not interrupted.
     */
    public void cancelTimer()
    {
        ((ScheduledFuture) target).cancel(false);
    }

    @Override // unnamed.TimerHandle
    public void cancel()
    {
        cancelTimer();
    }

    public void addCallback()
    {
        ComposeLambda callback = (ComposeLambda) target;
        // The observers list is replaced by the plus result while holding SnapshotGlobals.lock, so
        // additions made under the same lock do not overwrite each other.
        synchronized (SnapshotGlobals.lock)
        {
            SnapshotGlobals.observers = CollectionHelpers.plus(SnapshotGlobals.observers, callback);
        }
    }

    @Override // org.webrtc.VideoSink
    public void onFrame(VideoFrame videoFrame)
    {
        // Each frame goes unchanged to the static VideoSource.b together with the target source.
        VideoSource.b((VideoSource) target, videoFrame);
    }

    @Override // org.webrtc.RTCStatsCollectorCallback
    public void onStatsDelivered(RTCStatsReport rTCStatsReport)
    {
        ActionConsumer actionConsumer = (ActionConsumer) target;
        List<String> list = IceStateLists.states;
        Object next = null;
        CandidatePair selectedPair = null;
        // Only the first entry of type transport that the iterator yields is used; with none, next
        // ends as null and the consumer receives null.
        Iterator<RTCStats> it = ((Iterable<RTCStats>) rTCStatsReport.getStatsMap().values()).iterator();
        while (true)
        {
            if (!it.hasNext())
            {
                next = null;
                break;
            }
            next = it.next();
            if (NullSafeEquals.equal(((RTCStats) next).getType(), "transport"))
            {
                break;
            }
        }
        RTCStats rTCStats2 = (RTCStats) next;
        if (rTCStats2 != null)
        {
            // Each member read keeps the value only if it is a String; a missing or non-string
            // value ends the chain and leaves selectedPair null.
            Object obj2 = rTCStats2.getMembers().get("selectedCandidatePairId");
            if (!(obj2 instanceof String))
            {
                obj2 = null;
            }
            if (obj2 != null)
            {
                // The selected pair id names another entry in the same report, and its local and
                // remote candidate ids name two more entries.
                RTCStats rTCStats3 = (RTCStats) rTCStatsReport.getStatsMap().get(obj2);
                if (rTCStats3 != null)
                {
                    Object obj3 = rTCStats3.getMembers().get("localCandidateId");
                    if (!(obj3 instanceof String))
                    {
                        obj3 = null;
                    }
                    if (obj3 != null)
                    {
                        Object obj4 = rTCStats3.getMembers().get("remoteCandidateId");
                        if (!(obj4 instanceof String))
                        {
                            obj4 = null;
                        }
                        if (obj4 != null)
                        {
                            RTCStats rTCStats4 = (RTCStats) rTCStatsReport.getStatsMap().get(obj3);
                            if (rTCStats4 != null)
                            {
                                RTCStats rTCStats5 = (RTCStats) rTCStatsReport.getStatsMap().get(obj4);
                                if (rTCStats5 != null)
                                {
                                    Object obj5 = rTCStats4.getMembers().get("address");
                                    // address is preferred and ip is read only when address is
                                    // absent, so an address that is present but not a String is
                                    // dropped without trying ip.
                                    if (obj5 == null)
                                    {
                                        obj5 = rTCStats4.getMembers().get("ip");
                                    }
                                    if (!(obj5 instanceof String))
                                    {
                                        obj5 = null;
                                    }
                                    if (obj5 != null)
                                    {
                                        Object obj6 = rTCStats5.getMembers().get("address");
                                        if (obj6 == null)
                                        {
                                            obj6 = rTCStats5.getMembers().get("ip");
                                        }
                                        if (!(obj6 instanceof String))
                                        {
                                            obj6 = null;
                                        }
                                        if (obj6 != null)
                                        {
                                            Object obj7 = rTCStats4.getMembers().get("candidateType");
                                            if (!(obj7 instanceof String))
                                            {
                                                obj7 = null;
                                            }
                                            if (obj7 != null)
                                            {
                                                Object obj8 = rTCStats5.getMembers().get("candidateType");
                                                if (!(obj8 instanceof String))
                                                {
                                                    obj8 = null;
                                                }
                                                if (obj8 != null)
                                                {
                                                    // Arguments go in the order local address, remote
                                                    // address, local candidate type, remote candidate
                                                    // type.
                                                    selectedPair = new CandidatePair((String) obj5, (String) obj6, (String) obj7, (String) obj8);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Logs and delivers on every report, including when no complete pair was found, so the
        // consumer must accept null.
        Log.i("FenmeVanRtc", "selected pair: " + selectedPair);
        actionConsumer.accept(selectedPair);
    }
}
