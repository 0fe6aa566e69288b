/*
 * Runs the audio capture process through AudioCaptureRun with a scripted Source of reads and a
 * package name. The tests then check the frames it wrote and the text of its log.
 */
package io.github.fenmevan;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static io.github.fenmevan.AudioCaptureRun.EMPTY;
import static io.github.fenmevan.AudioCaptureRun.SILENCE;
import static io.github.fenmevan.AudioCaptureRun.TONE;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShizukuAudioOutputCaptureProcessTest {
    @Test
    public void writesEachReadAsALengthPrefixedFrameUntilAReadFails() throws Exception {
        // After the scripted reads, the next read fails with -3, which ends the run with three
        // frames.
        AudioCaptureRun run = AudioCaptureRun.run(new AudioCaptureRun.Source(TONE, TONE, SILENCE), "com.example.player");

        assertEquals(3, run.frames.size());
        byte[] expectedTone = new byte[4800];
        new AudioCaptureRun.Source(TONE).readInByteArray(expectedTone, 0, 4800, true);
        assertArrayEquals(expectedTone, run.frames.get(0));
        // On the process side a silent read is still written, as an all-zero frame.
        assertArrayEquals(new byte[4800], run.frames.get(2));
        assertTrue(run.log, run.log.contains("capture started sampleRate=48000 channels=2 encoding=2"));
        // The first frame's RMS and peak level are logged to four decimal places.
        assertTrue(run.log, run.log.contains("capture frame first bytes=4800 rms=0.5000 peak=0.5000"));
        assertTrue(run.log, run.log.contains("capture error: IllegalStateException: AudioRecord read failed: -3"));
    }

    @Test
    public void aReadOfNothingWritesNoFrame() throws Exception {
        // A read that returns no bytes writes nothing, and capture goes on to the tone.
        AudioCaptureRun run = AudioCaptureRun.run(new AudioCaptureRun.Source(EMPTY, TONE), "com.example.player");

        assertEquals(1, run.frames.size());
        assertEquals(4800, run.frames.get(0).length);
    }

    @Test
    public void aMissingPackageCapturesWithoutAPackageContext() throws Exception {
        // A blank package name is treated as missing, and capture goes ahead without a package
        // context.
        AudioCaptureRun run = AudioCaptureRun.run(new AudioCaptureRun.Source(TONE), " ");

        assertTrue(run.log, run.log.contains("capture context unavailable: package name missing"));
        assertEquals(Arrays.asList(4800), Arrays.asList(run.frames.get(0).length));
    }
}
