package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * ICE servers of the session peer connections. Sessions are LAN-only (host and peer-reflexive
 * candidates), so no STUN or TURN server is used.
 */
public abstract class IceServers {
    public static final List urls = Collections.emptyList();
}
