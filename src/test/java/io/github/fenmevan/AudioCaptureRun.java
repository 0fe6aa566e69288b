package io.github.fenmevan;

import android.media.AudioRecord;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowAudioRecord;

/**
 * Runs {@link ShizukuAudioOutputCaptureProcess#main} as the app's Shizuku bridge does: a package
 * name as the argument, the length-prefixed PCM stream read back from stdout, the log from stderr.
 * The microphone is Robolectric's audio-record shadow, fed by {@link Source}: square-wave tone
 * or silent reads, then a read error, which ends the capture.
 */
final class AudioCaptureRun {
    final List<byte[]> frames = new ArrayList<>();
    final String log;

    static final int EMPTY = 0, TONE = 1, SILENCE = 2;

    /** The device stand-in: one read for each step (EMPTY, TONE, SILENCE), then a read error. */
    static final class Source implements ShadowAudioRecord.AudioRecordSource {
        final int[] steps;
        int reads;

        Source(int... steps) {
            this.steps = steps;
        }

        @Override
        public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
            if (reads >= steps.length) {
                return AudioRecord.ERROR_INVALID_OPERATION;
            }
            int step = steps[reads++];
            for (int i = 0; i + 1 < size; i += 2) {
                // 16-bit little-endian samples at half of full scale, flipping every 24 samples
                // (a 1 kHz tone on 48 kHz stereo); silence stays zero.
                short sample = step == TONE ? (short) ((i / 2 / 24) % 2 == 0 ? 16384 : -16384) : 0;
                data[offset + i] = (byte) sample;
                data[offset + i + 1] = (byte) (sample >> 8);
            }
            return step == EMPTY ? 0 : size;
        }
    }

    private AudioCaptureRun(byte[] stdout, String log) throws Exception {
        DataInputStream in = new DataInputStream(new java.io.ByteArrayInputStream(stdout));
        while (in.available() > 0) {
            byte[] frame = new byte[in.readInt()];
            in.readFully(frame);
            frames.add(frame);
        }
        this.log = log;
    }

    static AudioCaptureRun run(ShadowAudioRecord.AudioRecordSource source, String... args) throws Exception {
        ShadowAudioRecord.setSource(source);
        File out = File.createTempFile("capture", ".pcm");
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        PrintStream oldErr = System.err;
        // main writes to FileDescriptor.out itself: for the run, that descriptor points at a file.
        Field fd = FileDescriptor.class.getDeclaredField("fd");
        fd.setAccessible(true);
        int stdoutFd = fd.getInt(FileDescriptor.out);
        try (FileOutputStream file = new FileOutputStream(out)) {
            fd.setInt(FileDescriptor.out, fd.getInt(file.getFD()));
            System.setErr(new PrintStream(err, true, "UTF-8"));
            ShizukuAudioOutputCaptureProcess.main(args);
        } finally {
            fd.setInt(FileDescriptor.out, stdoutFd);
            System.setErr(oldErr);
            ShadowAudioRecord.clearSource();
        }
        try {
            return new AudioCaptureRun(Files.readAllBytes(out.toPath()), err.toString(StandardCharsets.UTF_8));
        } finally {
            out.delete();
        }
    }
}
