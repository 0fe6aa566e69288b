package unnamed;

/**
 * Where the media snapshot's data came from: a media session or only a media notification.
 */
public enum SessionSource {
    MediaSession,
    Notification
}
