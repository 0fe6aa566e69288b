/*
 * Handles every event by closing its payload with REFUSED_STREAM and a null second argument.
 */
package unnamed;

import java.io.IOException;

public final class StreamRefusedHandler extends ModuleEventListener {
    @Override
    public final void handle(EventPayload payload) throws IOException {
        payload.close(ErrorCode.REFUSED_STREAM, null);
    }
}
