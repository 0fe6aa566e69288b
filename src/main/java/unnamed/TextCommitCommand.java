package unnamed;

import java.util.Objects;

/** Browser request to insert text into the focused field of input session sessionId. */
public final class TextCommitCommand {
    public final long sessionId;
    public final String requestId;
    public final String text;

    public TextCommitCommand(long sessionId, String requestId, String text) {
        this.sessionId = sessionId;
        this.requestId = requestId;
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextCommitCommand)) {
            return false;
        }
        TextCommitCommand that = (TextCommitCommand) other;
        return this.sessionId == that.sessionId && this.requestId.equals(that.requestId) && this.text.equals(that.text);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.sessionId, this.requestId, this.text);
    }

    @Override
    public String toString() {
        // The text itself is left out, as in the service's log lines.
        return "TextCommitCommand(sessionId=" + this.sessionId + ", requestId=" + this.requestId + ", characters=" + this.text.codePointCount(0, this.text.length()) + ')';
    }
}
