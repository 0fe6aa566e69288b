// Stand-in for org.webrtc.SessionDescription: the native WebRTC package can't load on this JVM.
package org.webrtc;

/** An SDP blob and its type. */
public class SessionDescription {
    public enum Type {
        OFFER, PRANSWER, ANSWER, ROLLBACK
    }

    public final Type type;
    public final String description;

    public SessionDescription(Type type, String description) {
        this.type = type;
        this.description = description;
    }
}
