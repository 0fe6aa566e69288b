/*
 * A coroutine body that loops until it is cancelled or fails. Every 500 ms it reads the running
 * service's pending pairing candidate and publishes it into two Compose states. publish sets the
 * request state to null when there is no candidate or its time has run out. It builds a new
 * ConnectionSession only when the candidate's claim request id differs from the one already shown,
 * and otherwise only updates the seconds left.
 */
package unnamed;

import io.github.fenmevan.FenmeVanService;

/**
 * While the app is on screen, follows the pairing candidate awaiting the user's approval (read
 * from the running service twice a second) into a state: the request (ConnectionSession) and its
 * seconds left, or null when there is none or it expired.
 */
public final class IncomingRequestWatcher extends ContinuationImpl implements ComposeLambda {
    public final StateHolder request;
    public final StateHolder secondsLeft;
    public int label;

    public IncomingRequestWatcher(StateHolder request, StateHolder secondsLeft, Continuation continuation) {
        // Arity 2: the coroutine scope and the completion.
        super(2, continuation);
        this.request = request;
        this.secondsLeft = secondsLeft;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        IncomingRequestWatcher created = (IncomingRequestWatcher) create((Continuation) continuation, scope);
        return created.invokeSuspend(UnitObject.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        return new IncomingRequestWatcher(request, secondsLeft, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // This runs on first entry and again on every resume after the delay, so a delay that ends
        // in failure is thrown here and ends the loop.
        CoroutineBridge.throwOnFailure(result);
        while (true) {
            publish();
            label = 1;
            Object delayed = CoroutineBridge.delay(500L, this);
            if (delayed == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return delayed;
            }
        }
    }

    private void publish() {
        PairingCandidateMessage candidate = current();
        long now = System.currentTimeMillis();
        if (candidate == null) {
            request.setValue(null);
            return;
        }
        // expiresAt is epoch milliseconds (seconds when it is that small).
        long expiresAt = candidate.expiresAt < 100000000000L ? candidate.expiresAt * 1000L : candidate.expiresAt;
        // Rounds up to whole seconds: 1500 ms left gives (1500 + 999) / 1000 = 2, and 1 ms left
        // still gives 1. A past expiry is clamped to 0.
        long seconds = Math.max(0L, (expiresAt - now + 999L) / 1000L);
        if (seconds == 0L) {
            request.setValue(null);
            return;
        }
        Object shown = request.getValue();
        // Rebuilding only for a new claim id keeps the same session object across ticks for one
        // request. Without metadata, placeholder text fills every text field and all four sizes
        // are 0.
        if (!(shown instanceof ConnectionSession) || !candidate.claimRequestId.equals(((ConnectionSession) shown).request.requestId)) {
            BrowserMetadata m = candidate.metadata;
            BrowserInfo browser = m == null
                ? new BrowserInfo("未知", "", "未知", "未知", "未知", "未知", "未知", 0, 0, 0, 0, "未知", "未知")
                : new BrowserInfo(m.browserName, m.browserVersion, m.operatingSystem, m.platform, m.userAgent, m.language, m.timeZone,
                    m.screenWidth, m.screenHeight, m.viewportWidth, m.viewportHeight, m.webGlVendor, m.webGlRenderer);
            request.setValue(new ConnectionSession(new ConnectionRequest(candidate.code, candidate.deviceId, browser,
                candidate.claimRequestId)));
        }
        secondsLeft.setValue(seconds);
    }

    private static PairingCandidateMessage current() {
        FenmeVanService service = FenmeVanService.instance;
        LanSessionManager runtime = service != null ? service.connectionRuntime : null;
        if (runtime == null) {
            return null;
        }
        // Reads pendingCandidate while holding runtime.lock. A missing service, runtime or pending
        // candidate gives null.
        synchronized (runtime.lock) {
            PendingCandidateState pending = runtime.pendingCandidate;
            return pending != null ? pending.message : null;
        }
    }
}
