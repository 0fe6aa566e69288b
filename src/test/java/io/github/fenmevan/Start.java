package io.github.fenmevan;

import static io.github.fenmevan.AudioCaptureRun.SILENCE;
import static io.github.fenmevan.AudioCaptureRun.TONE;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start commands: each method starts one program under Robolectric, its host here,
 * and prints what it shows or does. Not a test (surefire runs it only when named with -Dtest).
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /** The audio capture process, fed three tone reads and two silent ones, then a read error. */
    @Test
    public void audioCapture() throws Exception {
        AudioCaptureRun run = AudioCaptureRun.run(new AudioCaptureRun.Source(TONE, TONE, TONE, SILENCE, SILENCE), "com.example.player");
        StringBuilder lengths = new StringBuilder();
        for (byte[] frame : run.frames) {
            lengths.append(lengths.length() == 0 ? "" : ", ").append(frame.length);
        }
        System.out.println("stdout: " + run.frames.size() + " frames, lengths [" + lengths + "]");
        System.out.println("stderr:");
        System.out.print(run.log);
    }
}
