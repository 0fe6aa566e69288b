/*
 * Serves as an EmojiCompat metadata loader that hands the loading work to a single background
 * thread. Also offers a static helper that switches the active input method by running "ime set"
 * in a process obtained from the Shizuku service. load builds its own executor on each call and
 * gives it, with the callback, to a LoadTask. switchInputMethod waits for the process, drains
 * stdout and then stderr, and destroys the process. It logs the outcome and turns any thrown error
 * into a false result instead of propagating it.
 */
package unnamed;

import android.content.Context;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class InputMethodInitializer implements androidx.emoji2.text.EmojiCompat.MetadataRepoLoader {

    /**
     * The first constructor stores the application context, and the second stores whatever context
     * it is given.
     */
    public final Context appContext;

    public InputMethodInitializer(Context context) {
        this.appContext = context.getApplicationContext();
    }

    @Override
    public final void load(androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback timeout) {
        ThreadFactoryImpl threadFactory = new ThreadFactoryImpl(0, "EmojiCompatInitializer");
        LinkedBlockingDeque<Runnable> workQueue = new LinkedBlockingDeque<>();
        TimeUnit seconds = TimeUnit.SECONDS;
        // With 0 core threads, at most 1 thread and an unbounded deque, tasks run one at a time.
        // The idle thread ends after 15 seconds.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 15L, seconds, workQueue, threadFactory);
        executor.allowCoreThreadTimeOut(true);
        // The executor itself is passed to the task along with the callback and 2, so the task can
        // reach the pool it runs on.
        executor.execute(new LoadTask(this, timeout, executor, 2));
    }

    /**
     * Unlike the first constructor, this keeps the context exactly as passed rather than its
     * application context. The boolean is ignored.
     */
    public InputMethodInitializer(Context context, boolean unused) {
        this.appContext = context;
    }

    // Runs "ime set <id>" through the Shizuku service; true only when the process exits with 0.
    public static boolean switchInputMethod(String id) {
        Object result;
        try {
            ShizukuServiceProxy shizukuServiceProxy = (ShizukuServiceProxy) ShizukuServiceStub.asInterface(ShizukuHolder.binder);
            String[] data = new String[]{"ime", "set", id};
            ParcelSource process = (ParcelSource) shizukuServiceProxy.newProcess(data);
            // Blocks until the process exits, so both pipes are read only afterwards.
            int exitCode = process.waitFor();
            Charset charset = TextEncoding.CHARSET;
            BufferedReader outputReader = new BufferedReader(
                    new InputStreamReader(new ParcelFileDescriptor.AutoCloseInputStream(process.getOutputPipe()), charset), 8192);
            String output;
            try {
                // On a read error the reader is closed with that error attached and the error is
                // rethrown. The outer catch then turns it into false.
                output = StringUtils.trim(AndroidUtils.readText(outputReader)).toString();
            } catch (Throwable e) {
                CloseUtils.closeFinally(outputReader, e);
                throw e;
            }
            outputReader.close();
            BufferedReader errorReader = new BufferedReader(
                    new InputStreamReader(new ParcelFileDescriptor.AutoCloseInputStream(process.getErrorPipe()), charset), 8192);
            String errorOutput;
            try {
                errorOutput = StringUtils.trim(AndroidUtils.readText(errorReader)).toString();
            } catch (Throwable e) {
                CloseUtils.closeFinally(errorReader, e);
                throw e;
            }
            errorReader.close();
            // Destroyed only after both pipes have been drained and closed.
            process.destroy();
            boolean success = exitCode == 0;
            if (success) {
                Log.i("FenmeVan", "输入法已切换 id=".concat(id));
            } else {
                // For example, exit code 1 logs the trimmed stdout and stderr, and the method
                // returns false.
                Log.e("FenmeVan", "切换输入法失败 id=" + id + " exitCode=" + exitCode + " output=" + output + " error=" + errorOutput);
            }
            Boolean bool = Boolean.valueOf(success);
            result = bool;
        } catch (Throwable e) {
            // Any Throwable lands here, whether from the binder, the cast, the wait or the reads,
            // so the method never throws to its caller.
            result = new FailureResult3(e);
        }
        Throwable exception = ResultUtils.exceptionOrNull(result);
        if (exception != null) {
            Log.e("FenmeVan", "切换输入法异常 id=".concat(id), exception);
        }
        // A failure result falls back to FALSE. Otherwise result is the Boolean set from the exit
        // code.
        Object value = Boolean.FALSE;
        if (!(result instanceof FailureResult3)) {
            value = result;
        }
        return ((Boolean) ((Boolean) value)).booleanValue();
    }
}
