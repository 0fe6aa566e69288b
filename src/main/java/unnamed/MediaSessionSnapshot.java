/*
 * Holds a snapshot of a media session's metadata and playback progress in final fields, with
 * equals, hashCode and toString covering all eleven of them. Two bitmask-driven entry points build
 * instances: the short constructor fills placeholders for everything but availability and the text
 * fields, and copy derives a new snapshot where each set mask bit keeps the old value instead of
 * the supplied one. Null checks go through getClass(), which throws NullPointerException for a
 * null reference.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MediaSessionSnapshot {
    public final String album;
    public final String artist;
    public final String artwork;
    public final SessionAvailability availability;
    public final Long durationMs;
    public final double playbackRate;
    public final Long positionMs;
    public final SessionSource source;
    public final PlaybackStatus state;
    public final List supportedActions;
    public final String title;

    /**
     * Availability, source, title, artist, album and artwork always come from snapshot, and
     * positionMs always from the argument; bit 4 keeps the old state, 128 the old duration, 512
     * the old rate and 1024 the old action list. For mask 132 (4 | 128), state and duration are
     * kept while rate and actions come from the arguments.
     */
    public static MediaSessionSnapshot copy(MediaSessionSnapshot snapshot, PlaybackStatus playbackStatus, Long durationMs, Long positionMs, double playbackRate, ArrayList list, int mask) {
        SessionAvailability availability = snapshot.availability;
        SessionSource source = snapshot.source;
        PlaybackStatus newState = (mask & 4) != 0 ? snapshot.state : playbackStatus;
        String title = snapshot.title;
        String artist = snapshot.artist;
        String album = snapshot.album;
        String artwork = snapshot.artwork;
        Long newDuration = (mask & 128) != 0 ? snapshot.durationMs : durationMs;
        double newRate = (mask & 512) != 0 ? snapshot.playbackRate : playbackRate;
        List newActions = (mask & 1024) != 0 ? snapshot.supportedActions : list;
        // These checks also cover availability and the action list, which the full constructor
        // does not test, so a null there fails here rather than at construction.
        availability.getClass();
        newState.getClass();
        title.getClass();
        artist.getClass();
        album.getClass();
        newActions.getClass();
        return new MediaSessionSnapshot(availability, source, newState, title, artist, album, artwork, newDuration, positionMs, newRate, newActions);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaSessionSnapshot)) {
            return false;
        }
        MediaSessionSnapshot mediaSessionSnapshot = (MediaSessionSnapshot) other;
        // Availability, source and state are compared by reference, and the rate through
        // Double.compare, so NaN equals NaN while 0.0 and -0.0 differ.
        return this.availability == mediaSessionSnapshot.availability && this.source == mediaSessionSnapshot.source && this.state == mediaSessionSnapshot.state && Equality.areEqual(this.title, mediaSessionSnapshot.title) && Equality.areEqual(this.artist, mediaSessionSnapshot.artist) && Equality.areEqual(this.album, mediaSessionSnapshot.album) && Equality.areEqual(this.artwork, mediaSessionSnapshot.artwork) && Equality.areEqual(this.durationMs, mediaSessionSnapshot.durationMs) && Equality.areEqual(this.positionMs, mediaSessionSnapshot.positionMs) && Double.compare(this.playbackRate, mediaSessionSnapshot.playbackRate) == 0 && Equality.areEqual(this.supportedActions, mediaSessionSnapshot.supportedActions);
    }

    @Override
    public final int hashCode() {
        // Folds each field into a running value multiplied by 31; the nullable source, artwork,
        // duration and position add 0 when null, while availability, state and the action list are
        // dereferenced directly.
        int iHashCode = this.availability.hashCode() * 31;
        SessionSource sessionSource = this.source;
        int iHashCode1 = (iHashCode + (sessionSource == null ? 0 : sessionSource.hashCode())) * 31;
        int iHashCode2 = (this.state.hashCode() + iHashCode1) * 31;
        int titleHash = FormatUtils.hashWith(this.title, iHashCode2, 31);
        int artistHash = FormatUtils.hashWith(this.artist, titleHash, 31);
        int albumHash = FormatUtils.hashWith(this.album, artistHash, 31);
        String str = this.artwork;
        int iHashCode3 = (albumHash + (str == null ? 0 : str.hashCode())) * 31;
        Long l = this.durationMs;
        int iHashCode4 = (iHashCode3 + (l == null ? 0 : l.hashCode())) * 31;
        Long l2 = this.positionMs;
        int iHashCode5 = (iHashCode4 + (l2 != null ? l2.hashCode() : 0)) * 31;
        int iHashCode6 = (Double.hashCode(this.playbackRate) + iHashCode5) * 31;
        List list = this.supportedActions;
        return list.hashCode() + iHashCode6;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MediaSessionSnapshot(availability=");
        sb.append(this.availability);
        sb.append(", source=");
        sb.append(this.source);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", artist=");
        FormatUtils.appendPair(sb, this.artist, ", album=", this.album, ", artwork=");
        sb.append(this.artwork);
        sb.append(", durationMs=");
        sb.append(this.durationMs);
        sb.append(", positionMs=");
        sb.append(this.positionMs);
        sb.append(", playbackRate=");
        sb.append(this.playbackRate);
        sb.append(", supportedActions=");
        sb.append(this.supportedActions);
        sb.append(")");
        return sb.toString();
    }

    public MediaSessionSnapshot(SessionAvailability availability, SessionSource source, PlaybackStatus state, String title, String artist, String album, String artwork, Long durationMs, Long positionMs, double playbackRate, List supportedActions) {
        // Rejects a null state, title, artist or album before any field is assigned; availability,
        // source, artwork, both times and the list may still be null here.
        state.getClass();
        title.getClass();
        artist.getClass();
        album.getClass();
        this.availability = availability;
        this.source = source;
        this.state = state;
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.artwork = artwork;
        this.durationMs = durationMs;
        this.positionMs = positionMs;
        this.playbackRate = playbackRate;
        this.supportedActions = supportedActions;
    }

    /**
     * Bit 2 leaves the source null instead of Notification, and bits 8, 16 and 32 replace title,
     * artist and album with "". The rest starts at PlaybackStatus.None, no artwork or times, a
     * rate of 1.0 and EmptyListHolder.INSTANCE as the action list. Mask 10 (2 | 8) thus gives a
     * null source and an empty title.
     */
    public MediaSessionSnapshot(SessionAvailability availability, String title, String artist, String album, int mask) {
        this(availability, (mask & 2) != 0 ? null : SessionSource.Notification, PlaybackStatus.None, (mask & 8) != 0 ? "" : title, (mask & 16) != 0 ? "" : artist, (mask & 32) != 0 ? "" : album, null, null, null, 1.0d, EmptyListHolder.INSTANCE);
    }
}
