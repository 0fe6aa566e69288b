package io.github.fenmevan;

import android.content.Context;
import android.media.AudioRecord;
import android.os.Looper;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.AudioLevel;
import unnamed.AudioRecordFactory;
import unnamed.ByteArrayUtils;
import unnamed.FailureResult3;
import unnamed.ResultChecker;
import unnamed.StringUtils;
import unnamed.UnitObject;

public final class ShizukuAudioOutputCaptureProcess {

    public static Context createCaptureContext(String packageName, PrintWriter pw) {
        if (packageName == null || StringUtils.isBlank(packageName)) {
            pw.println("capture context unavailable: package name missing");
            return null;
        }
        Object result;
        try {
            // The Looper is prepared first, so the reflective ActivityThread calls run on a thread
            // that has one.
            ensureMainLooper(pw);
            // Obtain the system context through the hidden ActivityThread API
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Method systemMainMethod = activityThreadClass.getDeclaredMethod("systemMain");
            systemMainMethod.setAccessible(true);
            Object activityThread = systemMainMethod.invoke((Object) null);
            Method getSystemContextMethod = activityThreadClass.getDeclaredMethod("getSystemContext");
            getSystemContextMethod.setAccessible(true);
            Context systemContext = (Context) getSystemContextMethod.invoke(activityThread);
            // Flag 2 is CONTEXT_IGNORE_SECURITY, which lets the system context build a context for
            // another package.
            result = systemContext.createPackageContext(packageName, 2);
        } catch (Throwable e) {
            result = new FailureResult3(e);
        }
        boolean failed;
        if (result instanceof FailureResult3) {
            failed = true;
        } else {
            failed = false;
        }
        if (!failed) {
            pw.println("capture context package=" + packageName);
        }
        Throwable exception = ResultChecker.exceptionOrNull(result);
        if (exception != null) {
            // Reflective invoke wraps the callee's exception in InvocationTargetException. The
            // inner cause is logged so the real failure is shown.
            Throwable error = exception instanceof InvocationTargetException ? ((InvocationTargetException) exception).getTargetException() : null;
            if (error == null) error = exception;
            pw.println("capture context failed: " + error.getClass().getSimpleName() + ": " + error.getMessage());
        }
        // Any failure yields null, and the caller carries on without a package context.
        return failed ? null : (Context) result;
    }

    public static void ensureMainLooper(PrintWriter pw) {
        // A thread that already has a Looper is left as is.
        if (Looper.myLooper() != null) return;
        Object result;
        try {
            Looper.prepareMainLooper();
            result = UnitObject.INSTANCE;
        } catch (Throwable e) {
            result = new FailureResult3(e);
        }
        if (!(result instanceof FailureResult3)) {
            pw.println("capture looper prepared");
        }
        Throwable exception = ResultChecker.exceptionOrNull(result);
        if (exception == null) return;
        if (exception instanceof InvocationTargetException) {
            Throwable throwable = ((InvocationTargetException) exception).getTargetException();
            if (throwable != null) exception = throwable;
        }
        pw.println("capture looper prepareMainLooper failed: " + exception.getClass().getSimpleName() + ": " + exception.getMessage());
        // If the failed prepareMainLooper still left a Looper on this thread, nothing more is
        // needed. Otherwise a plain thread Looper is the fallback.
        if (Looper.myLooper() != null) {
            return;
        }
        Looper.prepare();
        pw.println("capture looper prepared fallback");
    }

    public static final void main(String[] args) {
        // Logs go to stderr because stdout carries only the binary audio stream, and any text
        // written there would break the length-prefixed framing.
        final PrintWriter pw = new PrintWriter(System.err, true);
        DataOutputStream output = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(FileDescriptor.out)));
        AudioRecord recorder = null;
        try {
            String requestedPackage = (String) ByteArrayUtils.firstOrNull(args);
            String targetPackage = requestedPackage == null || StringUtils.isBlank(requestedPackage) ? null : requestedPackage;
            Context captureContext = createCaptureContext(targetPackage, pw);
            // 12 is CHANNEL_IN_STEREO and 2 is ENCODING_PCM_16BIT, so one second is 48000 × 2 × 2
            // = 192000 bytes. The 9600-byte floor holds 50 ms and each 4800-byte read holds 25 ms.
            int minBufferSize = AudioRecord.getMinBufferSize(48000, 12, 2);
            int bufferSize = Math.max(minBufferSize, 9600);
            pw.println("capture config minBufferSize=" + minBufferSize + " bufferSize=" + bufferSize + " frameBytes=4800");
            recorder = AudioRecordFactory.create(bufferSize, captureContext, pw);
            // 1 is STATE_INITIALIZED. Any other state means the factory could not open the source,
            // so the capture fails before recording starts.
            if (recorder.getState() != 1) throw new IllegalStateException(String.valueOf("AudioRecord state=" + recorder.getState()));
            pw.println("capture started sampleRate=48000 channels=2 encoding=2");
            recorder.startRecording();
            // 3 is RECORDSTATE_RECORDING.
            if (recorder.getRecordingState() != 3) throw new IllegalStateException(String.valueOf("recordingState=" + recorder.getRecordingState()));
            byte[] buffer = new byte[4800];
            long frames = 0L;
            long bytes = 0L;
            long nextLogAt = System.currentTimeMillis();
            while (true) {
                int read = recorder.read(buffer, 0, buffer.length);
                if (read > 0) {
                    int limit = read > 4800 ? 4800 : read;
                    int peakSample = 0;
                    int sampleCount = 0;
                    double sumSquares = 0.0;
                    // 16-bit little-endian PCM samples
                    for (int offset = 0; offset + 1 < limit; offset += 2) {
                        short sample = (short) ((buffer[offset + 1] & 0xff) << 8 | buffer[offset] & 0xff);
                        int abs = Math.abs(sample);
                        if (abs > peakSample) {
                            peakSample = abs;
                        }
                        double value = sample;
                        sumSquares = value * value + sumSquares;
                        sampleCount++;
                    }
                    AudioLevel level = sampleCount == 0
                            ? new AudioLevel(0.0, 0.0)
                            : new AudioLevel(Math.sqrt(sumSquares / sampleCount) / 32767.0, peakSample / 32767.0);
                    String rms = level.rmsLabel;
                    String peak = level.peakLabel;
                    // Each chunk is a 4-byte big-endian length from writeInt followed by exactly
                    // that many PCM bytes. Flushing every chunk means the reader waits at most one
                    // chunk, not a full stream buffer.
                    output.writeInt(read);
                    output.write(buffer, 0, read);
                    output.flush();
                    frames++;
                    bytes += (long) read;
                    if (frames == 1L) pw.println("capture frame first bytes=" + read + " rms=" + rms + " peak=" + peak);
                    long now = System.currentTimeMillis();
                    if (now - nextLogAt >= 2000L) {
                        pw.println("capture stats frames=" + frames + " bytes=" + bytes + " lastBytes=" + read + " rms=" + rms + " peak=" + peak);
                        nextLogAt = now;
                    }
                } else if (read < 0) {
                    // Negative values are AudioRecord error codes and end the capture. A read of 0
                    // just loops again without writing a frame.
                    throw new IllegalStateException(String.valueOf("AudioRecord read failed: " + read));
                }
            }
        } catch (Throwable throwable) {
            Throwable error = throwable instanceof InvocationTargetException ? ((InvocationTargetException) throwable).getTargetException() : null;
            if (error == null) error = throwable;
            pw.println("capture error: " + error.getClass().getSimpleName() + ": " + error.getMessage());
            throwable.printStackTrace(pw);
        } finally {
            // Stop and release each swallow their own error, so a failing stop still lets release
            // run.
            if (recorder != null) {
                try {
                    recorder.stop();
                } catch (Throwable ignored) {
                }
            }
            if (recorder != null) {
                try {
                    recorder.release();
                } catch (Throwable ignored) {
                }
            }
            // This pushes out any bytes still buffered when the loop ended by an exception.
            try {
                output.flush();
            } catch (Throwable ignored) {
            }
        }
    }
}
