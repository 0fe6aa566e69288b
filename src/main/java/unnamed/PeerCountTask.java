/*
 * Reacts to a change in the WebRTC peer count for a service session. An instance made with the
 * service-first constructor (mode 0) only passes a mode 1 copy to the service's stopState. Mode 1
 * logs the count, tells the media session tracker whether peers exist, arms or cancels the
 * idle-cleanup job, starts streaming when peers appear, rebroadcasts the current remote input
 * session, and refreshes the foreground notification. Watchdog fields change only under its lock,
 * while the job is started and cancelled after that lock is released.
 */
package unnamed;

import android.util.Log;

import io.github.fenmevan.FenmeVanService;

public final class PeerCountTask implements ConditionSupplier {
    public final int mode;
    public final int peerCount;
    public final FenmeVanService service;
    public final ServiceEvent session;

    public PeerCountTask(int peerCount, FenmeVanService service, ServiceEvent session) {
        this.mode = 1;
        this.peerCount = peerCount;
        this.service = service;
        this.session = session;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0: {
                FenmeVanService service = this.service;
                ServiceEvent session = this.session;
                int peerCount = this.peerCount;
                // Re-enters through stopState using the int-first constructor, which yields mode
                // 1.
                service.stopState.runFor(session, new PeerCountTask(peerCount, service, session));
                return UnitObject.INSTANCE;
            }
            default: {
                int peerCount = this.peerCount;
                FenmeVanService service = this.service;
                ServiceEvent session = this.session;
                long[] pollDelays = FenmeVanService.reconnectDelaysMs;
                Log.i("FenmeVan", "WebRTC peer count: " + peerCount);
                MediaSessionTracker tracker = (MediaSessionTracker) service.launcherHolder.getValue();
                // A negative count takes neither branch below; it only posts false and refreshes
                // the notification.
                boolean hasPeers = peerCount > 0;
                if (!tracker.closed) {
                    tracker.handler.post(new FlagRunnable(3, tracker, hasPeers));
                }
                RemoteInputSession lastSession = null;
                if (peerCount == 0 && service.isStreaming()) {
                    StreamIdleMonitor watchdog = service.idleWatchdog;
                    Object lock = watchdog.lock;
                    Long scheduledGeneration;
                    schedule: {
                        long generation;
                        LaunchedJob job;
                        synchronized (lock) {
                            // Nothing is scheduled after close or while a cleanup is already
                            // pending, so the watchdog holds at most one pending cleanup.
                            if (watchdog.closed || watchdog.pendingCleanup != null) {
                                scheduledGeneration = null;
                                break schedule;
                            }
                            // Each scheduled cleanup gets a new generation, which is passed to the
                            // Timeout and written to the log.
                            generation = watchdog.generation + 1L;
                            watchdog.generation = generation;
                            // The job is launched lazily and started only after pendingCleanup
                            // records it and the lock is released, so it cannot run before it is
                            // registered.
                            job = CoroutineLaunch.launch(watchdog.scope, null, StartMode.LAZY,
                                    new StreamIdleMonitor.Timeout(watchdog, generation, null), 1);
                            watchdog.pendingCleanup = new ScheduledCleanup(generation, job);
                        }
                        job.start();
                        scheduledGeneration = generation;
                    }
                    if (scheduledGeneration != null) {
                        service.appendServerLog("server.stream.idle-cleanup.schedule generation="
                                + scheduledGeneration.longValue() + " timeoutMs=" + StreamIdleMonitor.IDLE_TIMEOUT_MS);
                    }
                }
                if (peerCount > 0) {
                    StreamIdleMonitor watchdog = service.idleWatchdog;
                    ScheduledCleanup pendingCleanup;
                    // The pending cleanup is taken and cleared in one locked step; its job is
                    // cancelled outside the lock.
                    synchronized (watchdog.lock) {
                        pendingCleanup = watchdog.pendingCleanup;
                        watchdog.pendingCleanup = null;
                    }
                    Long cancelledGeneration;
                    if (pendingCleanup == null) {
                        cancelledGeneration = null;
                    } else {
                        pendingCleanup.job.cancel(null);
                        cancelledGeneration = pendingCleanup.generation;
                    }
                    if (cancelledGeneration != null) {
                        service.appendServerLog("server.stream.idle-cleanup.cancel generation=" + cancelledGeneration.longValue());
                    }
                    if (!service.isStreaming()) {
                        StreamStarter.start(service, session);
                    }
                    // Checked again after the start attempt: the session begins only while
                    // streaming with no session timer, after any queued idle-timeout callback is
                    // removed.
                    if (service.isStreaming() && service.sessionTimer == null) {
                        DispatchTask2 pending = service.idleTimeoutTask;
                        if (pending != null) service.mainHandler.removeCallbacks(pending);
                        service.idleTimeoutTask = null;
                        service.startStreamSession(session);
                    }
                    LockedValue registry = RemoteInputRegistry.current;
                    // Only the session is copied out under the registry lock; the broadcast
                    // happens after the lock is released.
                    synchronized (registry.lock) {
                        ActiveInputBinding active = (ActiveInputBinding) registry.value;
                        if (active != null) {
                            lastSession = active.session;
                        }
                    }
                    if (lastSession != null) {
                        service.broadcastToClients(ClientMessages.sessionMessage(lastSession));
                    }
                }
                // Runs for every count, zero included.
                service.updateForegroundNotification();
                return UnitObject.INSTANCE;
            }
        }
    }

    public PeerCountTask(FenmeVanService service, ServiceEvent session, int peerCount) {
        this.mode = 0;
        this.service = service;
        this.session = session;
        this.peerCount = peerCount;
    }
}
