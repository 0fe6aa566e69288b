package unnamed;

/**
 * One WebRTC session in PeerSessionManager's table: `ready` once its LAN path and channels are
 * up, `paired` once the browser is authorised (a finished pairing or a verified reconnect), which
 * is when it receives the stream and broadcasts.
 */
public final class SessionEntry {
    public final WebRtcSession session;
    public boolean ready;
    public boolean paired;

    public SessionEntry(WebRtcSession session) {
        this.session = session;
    }
}
