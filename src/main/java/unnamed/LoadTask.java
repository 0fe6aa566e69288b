/*
 * Loads the emoji font metadata in the background. It builds emoji2's default font-provider config
 * from the app context, points the config's loading at the given executor, takes the config's
 * metadata loader and starts it. A wrapping callback passes the outcome to the caller's callback
 * and then shuts the executor down. When setup itself fails, the failure is reported through
 * onFailed and the executor is also shut down.
 */
package unnamed;

import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.emoji2.text.MetadataRepo;

import java.lang.reflect.Method;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Background load of the emoji font metadata (emoji2's BackgroundDefaultLoader.doLoad): asks the
 * default font-provider config for its loader and shuts the one-thread executor down when done.
 */
public final class LoadTask implements Runnable {
    public final InputMethodInitializer loader;
    public final EmojiCompat.MetadataRepoLoaderCallback callback;
    public final ThreadPoolExecutor executor;
    public final int kind;

    public LoadTask(InputMethodInitializer loader, EmojiCompat.MetadataRepoLoaderCallback callback, ThreadPoolExecutor executor, int kind) {
        this.loader = loader;
        this.callback = callback;
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public void run() {
        EmojiCompat.MetadataRepoLoaderCallback callback = this.callback;
        ThreadPoolExecutor executor = this.executor;
        try {
            // A null config means no font provider was found. Throwing here sends that case to the
            // catch below, which reports it and shuts the executor down.
            FontRequestEmojiCompatConfig config = DefaultEmojiCompatConfig.create(this.loader.appContext);
            if (config == null) {
                throw new RuntimeException("EmojiCompat font provider not available on this device.");
            }
            // The loader runs its work on this same executor, so the executor is shut down only
            // after a result or failure arrives.
            config.setLoadingExecutor(executor);
            // getMetadataRepoLoader is protected in EmojiCompat.Config.
            Method getter = EmojiCompat.Config.class.getDeclaredMethod("getMetadataRepoLoader");
            // The getter is not public, so reflection with setAccessible is needed; any failure in
            // this lookup also lands in the catch.
            getter.setAccessible(true);
            EmojiCompat.MetadataRepoLoader repoLoader = (EmojiCompat.MetadataRepoLoader) getter.invoke(config);
            repoLoader.load(new EmojiCompat.MetadataRepoLoaderCallback() {
                @Override
                public void onLoaded(MetadataRepo metadataRepo) {
                    try {
                        callback.onLoaded(metadataRepo);
                    } finally {
                        executor.shutdown();
                    }
                }

                @Override
                public void onFailed(Throwable throwable) {
                    try {
                        callback.onFailed(throwable);
                    } finally {
                        executor.shutdown();
                    }
                }
            });
        } catch (Throwable t) {
            // Every Throwable from setup is caught, errors included, so a failed start still
            // reaches the callback and frees the thread.
            callback.onFailed(t);
            executor.shutdown();
        }
    }
}
