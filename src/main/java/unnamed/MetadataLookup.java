package unnamed;

import android.media.MediaMetadata;

/**
 * Reads one key of media metadata: kind 0 as a string (getString), kind 1 as text (getText).
 * Gives null when the key is absent.
 */
public final class MetadataLookup implements kotlin.jvm.functions.Function1 {
    public final MediaMetadata metadata;
    public final int kind;

    public MetadataLookup(MediaMetadata metadata, int kind) {
        this.metadata = metadata;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object key) {
        if (metadata == null) {
            return null;
        }
        if (kind == 0) {
            return metadata.getString((String) key);
        }
        CharSequence text = metadata.getText((String) key);
        return text == null ? null : text.toString();
    }
}
