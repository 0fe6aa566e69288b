package unnamed;

/**
 * Hub event: a text message from the browser on the session's control channel.
 */
public final class ClientMessage implements PeerHubEvent {
    public final String socketId;
    public final String text;

    public ClientMessage(String socketId, String text) {
        this.socketId = socketId;
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ClientMessage)) {
            return false;
        }
        ClientMessage that = (ClientMessage) other;
        return java.util.Objects.equals(socketId, that.socketId) && java.util.Objects.equals(text, that.text);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(socketId, text);
    }

    @Override
    public String toString() {
        return "ClientMessage(socketId=" + socketId + ", text=" + text + ")";
    }
}
