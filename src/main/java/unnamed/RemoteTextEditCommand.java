/*
 * Immutable value naming which editing operation a browser wants run, in which input session and
 * under which request id; equality, hash and text all cover the three fields.
 */
package unnamed;

import java.util.Objects;

/** Browser request to run an editing operation in the focused field of input session sessionId. */
public final class RemoteTextEditCommand {
    public final long sessionId;
    public final String requestId;
    public final RemoteEditOperation command;

    public RemoteTextEditCommand(long sessionId, String requestId, RemoteEditOperation command) {
        this.sessionId = sessionId;
        this.requestId = requestId;
        this.command = command;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemoteTextEditCommand)) {
            return false;
        }
        RemoteTextEditCommand that = (RemoteTextEditCommand) other;
        // The command is compared by identity because each enum constant is a single instance;
        // sessionId is compared by value and requestId by content.
        return this.sessionId == that.sessionId && this.requestId.equals(that.requestId) && this.command == that.command;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal commands hash alike; sessionId is
        // boxed to a Long here.
        return Objects.hash(this.sessionId, this.requestId, this.command);
    }

    @Override
    public String toString() {
        return "TextEditCommand(sessionId=" + this.sessionId + ", requestId=" + this.requestId + ", command=" + this.command + ')';
    }
}
