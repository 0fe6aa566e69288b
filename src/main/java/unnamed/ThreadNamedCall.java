/*
 * Runs one asynchronous HTTP call on the current thread and reports its outcome to a callback. The
 * thread is renamed after the redacted request URL while the call runs and is restored afterwards.
 * The client's dispatcher is told the call has finished, whatever the outcome.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public final class ThreadNamedCall implements Runnable {
    public final CallExecutor call;
    public final ValueHolder responseCallback;
    public volatile AtomicInteger executionCount;

    public ThreadNamedCall(CallExecutor call, ValueHolder responseCallback) {
        super();
        this.call = call;
        this.responseCallback = responseCallback;
        executionCount = new AtomicInteger(0);
    }

    @Override
    public final void run() {
        try {
            String threadName = "OkHttp ".concat(((UrlValue) call.originalRequest.url).redact());

            CallExecutor executor = call;
            Thread currentThread = Thread.currentThread();
            String name = currentThread.getName();
            currentThread.setName(threadName);
            try {
                executor.timeout.enter();
                boolean signalledCallback = false;
                try {
                    // keeps the IOException handler below valid for the compiler
                    if (false) {
                        throw (IOException) null;
                    }
                    CallResponse response = executor.getResponse();
                    // The flag is set before the callback runs, so an IOException thrown from
                    // inside onResponse is logged instead of being reported to the callback a
                    // second time.
                    signalledCallback = true;
                    responseCallback.onResponse(executor, response);
                } catch (IOException ioe) {
                    if (signalledCallback) {
                        LogPlatform platform = LogPlatform.INSTANCE;
                        LogPlatform.INSTANCE.log(4, "Callback failure for ".concat(CallExecutor.toLoggableString(executor)), ioe);
                    } else {
                        FailureSink.deliverFailure((FailureSink) responseCallback.value, ioe, 6);
                    }
                } catch (Throwable failure) {
                    // Any other throwable cancels the call and, if no response was delivered,
                    // reaches the failure sink wrapped in an IOException. It is then rethrown,
                    // except for InterruptedException, which instead restores the thread's
                    // interrupt flag.
                    executor.cancel();
                    if (!signalledCallback) {
                        IOException canceled = new IOException("canceled due to " + failure);
                        canceled.initCause(failure);
                        FailureSink.deliverFailure((FailureSink) responseCallback.value, canceled, 6);
                    }
                    if (!(failure instanceof InterruptedException)) {
                        throw failure;
                    }
                    Thread.currentThread().interrupt();
                } finally {
                    TaskDispatcher dispatcher = executor.client.dispatcher;
                    dispatcher.getClass();
                    // Runs on every path, including rethrown failures, and reports this runnable
                    // to the dispatcher as finished.
                    TaskDispatcher.finished(dispatcher, null, this, 3);
                }
            } finally {
                currentThread.setName(name);
            }
        } catch (Throwable undeclared) {
            // Lets the checked throwables rethrown above leave run, which cannot declare them.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
