/*
 * An immutable value record of a media notification, holding its key, package, title, artist,
 * album and post time. Equality, hashing and the text form each cover all six fields.
 */
package unnamed;

public final class MediaNotificationFallback {
    public final String key;
    public final String packageName;
    public final String title;
    public final String artist;
    public final String album;
    public final long postedAtMillis;

    public MediaNotificationFallback(long postedAtMillis, String key, String packageName, String title, String artist, String album) {
        this.key = key;
        this.packageName = packageName;
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.postedAtMillis = postedAtMillis;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MediaNotificationFallback)) {
            return false;
        }
        MediaNotificationFallback other = (MediaNotificationFallback) o;
        // Calls equals directly on each string field, so every field must be non-null. A null
        // field here throws NullPointerException.
        return key.equals(other.key) && packageName.equals(other.packageName) && title.equals(other.title)
                && artist.equals(other.artist) && album.equals(other.album) && postedAtMillis == other.postedAtMillis;
    }

    @Override
    public final int hashCode() {
        // Starts from key's hash times 31 and folds in the four other strings through hashField
        // with multiplier 31. postedAtMillis's hash is then added last without a further multiply.
        int result = key.hashCode() * 31;
        result = ObjectHelpers.hashField(packageName, result, 31);
        result = ObjectHelpers.hashField(title, result, 31);
        result = ObjectHelpers.hashField(artist, result, 31);
        result = ObjectHelpers.hashField(album, result, 31);
        return Long.hashCode(postedAtMillis) + result;
    }

    @Override
    public final String toString() {
        // The pieces are appended in field order, giving text like
        // MediaNotificationFallback(key=k, packageName=p, title=t, artist=a, album=b,
        // postedAtMillis=5).
        StringBuilder builder = ObjectHelpers.builderOf("MediaNotificationFallback(key=", key, ", packageName=", packageName, ", title=");
        ObjectHelpers.appendPairs(builder, title, ", artist=", artist, ", album=");
        return builder.append(album).append(", postedAtMillis=").append(postedAtMillis).append(")").toString();
    }
}
