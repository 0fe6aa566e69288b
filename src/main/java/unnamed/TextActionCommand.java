/*
 * Immutable value holding one editor-action request. Equality and hashing cover all three fields,
 * so two requests with the same session, request id and action are equal and collapse to one hash
 * key.
 */
package unnamed;

import java.util.Objects;

/**
 * Browser request to run an editor action (enter, done, go, search, send, next, previous) in the
 * focused field of input session sessionId.
 */
public final class TextActionCommand {
    public final long sessionId;
    public final String requestId;
    public final String action;

    public TextActionCommand(long sessionId, String requestId, String action) {
        this.sessionId = sessionId;
        this.requestId = requestId;
        this.action = action;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextActionCommand)) {
            return false;
        }
        TextActionCommand that = (TextActionCommand) other;
        // requestId and action are dereferenced here, so a null in either throws
        // NullPointerException instead of comparing false.
        return this.sessionId == that.sessionId && this.requestId.equals(that.requestId) && this.action.equals(that.action);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes sessionId to a Long, which agrees with the == comparison in equals.
        return Objects.hash(this.sessionId, this.requestId, this.action);
    }

    @Override
    public String toString() {
        return "TextActionCommand(sessionId=" + this.sessionId + ", requestId=" + this.requestId + ", action=" + this.action + ')';
    }
}
