package unnamed;

import java.util.LinkedHashMap;

/**
 * A media action the browser can ask for (`media-action` message, `action` field) and that a
 * media session may support; the constant names are the wire names. Ordinals are read by
 * MediaSessionTracker (action masks, transport controls, media keys).
 */
public enum PlaybackAction {
    play,
    pause,
    stop,
    rewind,
    fastForward,
    seekTo,
    previous,
    next;

    public static final EnumEntryList ENTRIES = new EnumEntryList(values());

    /** Wire name -> action, for parsing `media-action` messages. */
    public static LinkedHashMap byWireName() {
        LinkedHashMap map = new LinkedHashMap();
        for (PlaybackAction action : values()) {
            map.put(action.name(), action);
        }
        return map;
    }
}
