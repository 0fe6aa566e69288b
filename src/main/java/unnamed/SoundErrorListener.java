package unnamed;

import android.media.MediaPlayer;
import android.util.Log;

/**
 * Logs a failed beep and frees its player; the error counts as handled.
 */
public final class SoundErrorListener implements MediaPlayer.OnErrorListener {
    @Override
    public boolean onError(MediaPlayer player, int what, int extra) {
        Log.w("eg", "Failed to beep " + what + ", " + extra);
        try {
            player.stop();
        } catch (IllegalStateException e) {
            Log.w("eg", "Player could not stop: " + e);
        }
        player.reset();
        player.release();
        return true;
    }
}
