/*
 * Runs one of two WebRTC steps on an earlier result, chosen by the mode given to the constructor.
 * Mode 0 applies a produced SDP string as the local ANSWER description. Any other mode opens
 * control, video and audio data channels, stores each in the session's channel map with an
 * observer, and then asks the peer connection for an answer. In both modes an error in the result
 * reports the session as rejected.
 */
package unnamed;

import java.util.Iterator;

import org.webrtc.DataChannel;
import org.webrtc.MediaConstraints;
import org.webrtc.SessionDescription;

public final class DescriptionTask implements ConditionSupplier {
    public final int mode;
    public final ResultChecker result;
    public final WebRtcSession session;

    public DescriptionTask(ResultChecker resultChecker, WebRtcSession webRtcSession, int i) {
        this.mode = i;
        this.result = resultChecker;
        this.session = webRtcSession;
    }

    @Override
    public final Object run() {
        // Only 0 selects the first branch; every other mode value takes the default branch.
        switch (this.mode) {
            case 0:
                Object error = ResultChecker.getError(this.result.value);
                ResultChecker resultChecker = this.result;
                WebRtcSession webRtcSession = this.session;
                // On success, a session that has already closed is skipped silently and no failure
                // is reported.
                if (error == null) {
                    String str = (String) resultChecker.value;
                    if (!webRtcSession.closed) {
                        PeerConnectionWrapper peer = webRtcSession.peer;
                        // The outcome of setLocalDescription reaches this callback through
                        // SdpResultObserver, and the callback carries the session and the answer
                        // string.
                        SetLocalDescriptionCallback callback = new SetLocalDescriptionCallback(19, webRtcSession, str);
                        peer.connection.setLocalDescription(new SdpResultObserver(callback),
                                new SessionDescription(SessionDescription.Type.ANSWER, str));
                    }
                } else {
                    webRtcSession.failLanRejected();
                }
                return UnitObject.INSTANCE;
            default:
                Object error2 = ResultChecker.getError(this.result.value);
                WebRtcSession webRtcSession2 = this.session;
                if (error2 == null) {
                    if (!webRtcSession2.closed) {
                        // The channels are created in this order: control, video, audio.
                        Iterator it = ArrayUtils.asList(new BundleEntry[]{new BundleEntry("control", new ChannelConfig(30, true)), new BundleEntry("video", new ChannelConfig(26, false)), new BundleEntry("audio", new ChannelConfig(28, false))}).iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                // This is reached only after every channel was created and
                                // registered, so all three exist on the connection before the
                                // answer is requested.
                                PeerConnectionWrapper peer = webRtcSession2.peer;
                                ActionConsumer consumer = new ActionConsumer(webRtcSession2, 0);
                                peer.connection.createAnswer(new SdpResultObserver(consumer), new MediaConstraints());
                                break;
                            } else {
                                BundleEntry bundleEntry = (BundleEntry) it.next();
                                String str2 = (String) bundleEntry.first;
                                ChannelConfig channelConfig = (ChannelConfig) bundleEntry.second;
                                PeerConnectionWrapper peer = webRtcSession2.peer;
                                DataChannel.Init init = new DataChannel.Init();
                                init.ordered = channelConfig.ordered;
                                Integer maxRetransmitTimeMs = channelConfig.maxRetransmitTimeMs;
                                // A null limit becomes -1, which DataChannel.Init treats as no
                                // limit. The retransmit count below is handled the same way.
                                init.maxRetransmitTimeMs = maxRetransmitTimeMs != null ? maxRetransmitTimeMs.intValue() : -1;
                                Integer maxRetransmits = channelConfig.maxRetransmits;
                                init.maxRetransmits = maxRetransmits != null ? maxRetransmits.intValue() : -1;
                                // With negotiated false and id -1, WebRTC announces the channel
                                // in-band and picks its stream id itself.
                                init.negotiated = false;
                                init.id = -1;
                                DataChannel channel = peer.connection.createDataChannel(str2, init);
                                // createDataChannel may return null. The first null reports
                                // rejection and breaks out of the loop, so later channels are not
                                // created and no answer is requested. Channels already stored stay
                                // in the map.
                                DataChannelWrapper dataChannelWrapper = channel != null ? new DataChannelWrapper(channel) : null;
                                if (dataChannelWrapper == null) {
                                    webRtcSession2.failLanRejected();
                                    break;
                                } else {
                                    // Channels are keyed by label, and each observer is built with
                                    // the session and that same label.
                                    webRtcSession2.channels.put(str2, dataChannelWrapper);
                                    dataChannelWrapper.channel.registerObserver(new DataChannelObserver(new CaptureHost(webRtcSession2, str2), dataChannelWrapper));
                                }
                            }
                        }
                    }
                } else {
                    webRtcSession2.failLanRejected();
                }
                return UnitObject.INSTANCE;
        }
    }
}
