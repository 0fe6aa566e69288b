package unnamed;

/** Something a WebRtcSession can create its peer connection from (the service's WebRTC engine). */
public interface PeerConnectionProvider {
}
