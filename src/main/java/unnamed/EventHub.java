package unnamed;

import kotlinx.coroutines.channels.SendChannel;

/** Owner of the channel FetchLoopLambda sends events into; nothing is sent while it has none. */
public class EventHub {
    public SendChannel<Object> events;
}
