package unnamed;

/**
 * Playback state of the active media session, as sent to the browsers.
 */
public enum PlaybackStatus {
    None,
    Playing,
    Paused
}
