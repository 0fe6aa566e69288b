package unnamed;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.os.Build;

import java.io.PrintWriter;

/**
 * Builds the recorder of the audio capture process: 48 kHz stereo 16-bit PCM from the output mix
 * (REMOTE_SUBMIX, which the shell user that Shizuku runs the process as may record).
 */
public abstract class AudioRecordFactory {
    public static final AudioRecord create(int bufferSize, Context captureContext, PrintWriter pw) {
        // 8 is MediaRecorder.AudioSource.REMOTE_SUBMIX, 12 CHANNEL_IN_STEREO, 2 ENCODING_PCM_16BIT.
        AudioFormat format = new AudioFormat.Builder().setSampleRate(48000).setChannelMask(12).setEncoding(2).build();
        AudioRecord.Builder builder = new AudioRecord.Builder().setAudioSource(8).setAudioFormat(format).setBufferSizeInBytes(bufferSize);
        // The package context attributes the recording to that package; without one the process's
        // own attribution is used.
        if (captureContext != null && Build.VERSION.SDK_INT >= 31) {
            builder.setContext(captureContext);
        }
        AudioRecord recorder = builder.build();
        pw.println("capture recorder source=REMOTE_SUBMIX bufferSize=" + bufferSize + " state=" + recorder.getState());
        return recorder;
    }
}
