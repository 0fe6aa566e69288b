/*
 * Receives WebRTC peer connection callbacks, logs signaling, ICE and data channel events, and
 * forwards ICE connection state, local candidates and remote data channels to the WebRtcSession
 * held in the shared SessionRef. Each forwarded event is wrapped in a task and handed to the
 * session's executor instead of being handled on the calling thread. The session reference is read
 * and cast on every callback, so it must hold a WebRtcSession before the connection starts
 * reporting events.
 */
package unnamed;

import android.util.Log;

import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.RtpReceiver;

public final class RtcPeerObserver implements PeerConnection.Observer {
    public final SessionRef session;

    public RtcPeerObserver(SessionRef session) {
        this.session = session;
    }

    @Override
    public void onSignalingChange(PeerConnection.SignalingState newState) {
        Log.i("FenmeVanRtc", "signaling state -> " + newState);
    }

    @Override
    public void onIceConnectionChange(PeerConnection.IceConnectionState newState) {
        Log.i("FenmeVanRtc", "ice connection -> " + newState);
        // Library states map one-to-one onto IceState; an unrecognised value is reported, yields
        // null, and nothing is forwarded to the session.
        IceState state = switch (newState) {
            case NEW -> IceState.NEW;
            case CHECKING -> IceState.CHECKING;
            case CONNECTED -> IceState.CONNECTED;
            case COMPLETED -> IceState.COMPLETED;
            case FAILED -> IceState.FAILED;
            case DISCONNECTED -> IceState.DISCONNECTED;
            case CLOSED -> IceState.CLOSED;
            default -> { ErrorUtils.reportUnknown(); yield null; }
        };

        if (state != null) {
            WebRtcSession rtcSession = (WebRtcSession) session.value;
            rtcSession.executor.execute(new ServiceTask(
                    8,
                    rtcSession,
                    state
            ));
        }
    }

    /**
     * Receiving changes are ignored, as are the other callbacks with empty bodies below.
     */
    @Override
    public void onIceConnectionReceivingChange(boolean b) {
    }

    @Override
    public void onIceGatheringChange(PeerConnection.IceGatheringState newState) {
        Log.i("FenmeVanRtc", "ice gathering -> " + newState);
    }

    @Override
    public void onIceCandidate(IceCandidate candidate) {
        Log.i("FenmeVanRtc", "local candidate: " + candidate.sdp);
        // The candidate's sdp, m-line index and mid are copied into an IceCandidateInfo, so the
        // task carries plain values rather than the library object.
        WebRtcSession rtcSession = (WebRtcSession) session.value;
        rtcSession.executor.execute(new IceCandidateTask(
                rtcSession,
                new IceCandidateInfo(candidate.sdp, candidate.sdpMLineIndex, candidate.sdpMid),
                1
        ));
    }

    @Override
    public void onIceCandidatesRemoved(IceCandidate[] candidates) {
    }

    @Override
    public void onAddStream(MediaStream stream) {
    }

    @Override
    public void onRemoveStream(MediaStream stream) {
    }

    @Override
    public void onDataChannel(DataChannel c) {
        Log.i("FenmeVanRtc", "remote data channel: " + c.label());
        // The raw channel is wrapped before the task is queued, so the session receives the
        // wrapper rather than the library type.
        final var channel = new DataChannelWrapper(c);
        WebRtcSession rtcSession = (WebRtcSession) session.value;
        rtcSession.executor.execute(new ServiceTask(
                9,
                rtcSession,
                channel
        ));
    }

    @Override
    public void onRenegotiationNeeded() {
    }

    @Override
    public void onAddTrack(RtpReceiver rtpReceiver, MediaStream[] mediaStreams) {
    }
}
