package unnamed;

/**
 * Idle clean-up of a stream nobody watches: when the last browser leaves while streaming,
 * PeerCountTask schedules a Timeout; if no browser came back within IDLE_TIMEOUT_MS, the service's
 * handleStreamIdleTimeout(generation) runs on its executor. A browser arriving cancels it.
 */
public final class StreamIdleMonitor {
    public static final long IDLE_TIMEOUT_MS = 180000L;

    public final Object lock = new Object();
    public final ScopeHandle scope;
    /** Hands a task to the service executor (ServiceTaskRunner.post). */
    public final ServiceCommandLambda submit;
    /** The service's handleStreamIdleTimeout(long generation). */
    public final ServiceCommandLambda onTimeout;
    public boolean closed;
    public long generation;
    public ScheduledCleanup pendingCleanup;

    public StreamIdleMonitor(ScopeHandle scope, ServiceCommandLambda submit, ServiceCommandLambda onTimeout) {
        this.scope = scope;
        this.submit = submit;
        this.onTimeout = onTimeout;
    }

    /** Cancels a pending clean-up and refuses new ones. */
    public void close() {
        ScheduledCleanup pending;
        synchronized (lock) {
            if (closed) {
                return;
            }
            closed = true;
            pending = pendingCleanup;
            pendingCleanup = null;
        }
        if (pending != null) {
            pending.job.cancel(null);
        }
        CoroutineBridge.cancel(scope, null);
    }

    /** Runs on the service executor once the timeout passed for generation. */
    void expire(long expiredGeneration) {
        synchronized (lock) {
            ScheduledCleanup pending = pendingCleanup;
            if (closed || pending == null || pending.generation != expiredGeneration) {
                return;
            }
            pendingCleanup = null;
        }
        onTimeout.invoke(expiredGeneration);
    }

    /** The waiting job of one scheduled clean-up, in the decompiled suspend-lambda form. */
    public static final class Timeout extends SuspendLambda {
        public final StreamIdleMonitor monitor;
        public final long cleanupGeneration;
        public int label;

        public Timeout(StreamIdleMonitor monitor, long cleanupGeneration, Object completion) {
            super(2, completion);
            this.monitor = monitor;
            this.cleanupGeneration = cleanupGeneration;
        }

        @Override
        public Continuation create(Continuation completion, Object receiver) {
            return new Timeout(monitor, cleanupGeneration, completion);
        }

        @Override
        public Object invokeSuspend(Object result) {
            switch (label) {
                case 0:
                    CoroutineBridge.throwOnFailure(result);
                    label = 1;
                    // The wait counts on the main thread's clock, as the service's other idle
                    // timer (idleTimeoutTask on mainHandler) does.
                    Object delayed = CoroutineBridge.withContext(kotlinx.coroutines.Dispatchers.getMain(),
                            (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, wait) -> CoroutineBridge.delay(IDLE_TIMEOUT_MS, wait), this);
                    if (delayed == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return delayed;
                    }
                    break;
                case 1:
                    CoroutineBridge.throwOnFailure(result);
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            final StreamIdleMonitor target = monitor;
            final long expired = cleanupGeneration;
            target.submit.invoke(new ConditionSupplier() {
                @Override
                public Object invoke() {
                    target.expire(expired);
                    return UnitObject.INSTANCE;
                }
            });
            return UnitObject.INSTANCE;
        }
    }
}
