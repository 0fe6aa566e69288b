/*
 * Exposes static entry points that forward pairing and connection actions to the running service's
 * `LanSessionManager`. When no service instance exists, approve and reject start the service with
 * an intent, while reset and event publishing write the service's static atomic state directly.
 * Every service path throws if `connectionRuntime` has not been set. The class also holds helpers
 * for packing and unpacking 15-bit fields, parsing TLS version names, caching per-View state
 * holders for composition and building flow scopes; `mode` only chooses the `toString` label.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import io.github.fenmevan.FenmeVanService;

import java.util.List;
import java.util.WeakHashMap;

public class PairingController implements SharingPolicy, StatusProvider, Labeled {

    public static PairingController instance;

    /**
     * 0, 1 and 4 map to fixed labels; any other value falls back to the default `Object.toString`.
     */
    public final int mode;

    public PairingController(int mode) {
        this.mode = mode;
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 0: {
                return "SharingStarted.Eagerly";
            }
            case 1: {
                return "SharingStarted.Lazily";
            }
            case 4: {
                return "ReusedSlotId";
            }
            default: {
                return super.toString();
            }
        }
    }

    public static final ClaimRecord createClaimRecord(int type, String name) {
        WeakHashMap cache = ViewStateHolder.cache;
        return new ClaimRecord(type, name);
    }

    /**
     * Reads field `n` (0 to 3) written by `packBits`; for example, `extractBits(2, packBits(1, 2,
     * 3, 4))` shifts right by 30, masks with 0x7FFF and returns 3.
     */
    public static final int extractBits(int n, long l) {
        int bits = BitLayout.bits;
        return (int)((l >> n * 15) & 0x7FFF);
    }

    public static final ClaimRecordWithBounds createClaimRecordWithBounds(int type, String name) {
        WeakHashMap cache = ViewStateHolder.cache;
        // The record is given all-zero bounds and the name.
        return new ClaimRecordWithBounds(new Bounds(0, 0, 0, 0), name);
    }

    /**
     * A running service approves the candidate immediately; otherwise the service is started in
     * the foreground with the approve action and the claim request id so it can act after startup.
     */
    public static void approvePairing(Context context, String str) {
        FenmeVanService instance = FenmeVanService.instance;
        if (instance != null) {
            LanSessionManager lanSessionManager = instance.connectionRuntime;
            if (lanSessionManager != null) {
                lanSessionManager.approveCandidate(str);
                return;
            } else {
                // Reports the unset `connectionRuntime`; the following `throw null` keeps the
                // method from falling through.
                NullSafeEquals.throwUninitialized("connectionRuntime");
                throw null;
            }
        }

        Intent intent = new Intent(context, FenmeVanService.class);

        intent.setAction("io.github.fenmevan.action.APPROVE_PAIRING");
        intent.putExtra("claim_request_id", str);
        context.startForegroundService(intent);
    }

    public static void resetConnection(Context context) {
        FenmeVanService instance = FenmeVanService.instance;
        // With no service, compareAndSet(null, …) sets the states to idle and empty, replacing
        // any existing values.
        if (instance == null) {

            AtomicStateRef atomicStateRef = FenmeVanService.networkState;
            IdleState resetStep = IdleState.INSTANCE;

            atomicStateRef.compareAndSet(null, resetStep);

            AtomicStateRef atomicStateRef2 = FenmeVanService.controlState;
            EmptyListHolder emptyList = EmptyListHolder.EMPTY;
            atomicStateRef2.compareAndSet(null, emptyList);
            return;
        }
        LanSessionManager lanSessionManager = instance.connectionRuntime;
        if (lanSessionManager != null) {
            String str;
            boolean z;
            DeviceIdentified deviceIdentified;
            PendingCandidateState candidate;
            synchronized (lanSessionManager.lock) {
                // The id to reset is taken in order of preference: the pending peer id, then the
                // pending candidate's claim request id, then an id extracted from the current
                // step.
                str = lanSessionManager.pendingPeerId;
                z = str != null;
                if (str == null) {
                    PendingCandidateState current = lanSessionManager.pendingCandidate;
                    str = current != null ? current.message.claimRequestId : null;
                    if (str == null) {
                        str = PairingStepUtil.extractId(lanSessionManager.currentStep.getValue());
                    }
                }
                candidate = lanSessionManager.pendingCandidate;
                // The session for the chosen id is removed from the map and closed while the lock
                // is still held.
                deviceIdentified = str != null ? (DeviceIdentified) lanSessionManager.sessions.remove(str) : null;
                if (deviceIdentified != null) {
                    LanSessionManager.closeSession(deviceIdentified);
                }
                // After the pending state is cleared, an idle step is appended.
                lanSessionManager.clearPendingState();
                lanSessionManager.appendStep(IdleState.INSTANCE);
                // a dropped session that was still awaiting approval also counts as a rejection
                z = z || deviceIdentified instanceof Pairing;
            }
            // The network messages below are sent after the lock is released, using the values
            // captured inside it.
            if (candidate != null) {
                lanSessionManager.sendCandidateCancel(candidate);
            }
            // The rejection error is sent only when there was no pending candidate; a candidate
            // gets a cancel message instead.
            if (str != null && candidate == null && z) {
                LanSessionManager.sendError(lanSessionManager, ConnectionResult.LAN_CONNECTION_REJECTED, null, str, 2);
            }
            // The channel session is dropped with `UserRejected` only if a session was actually
            // removed.
            if (str != null && deviceIdentified != null) {
                lanSessionManager.channels.removeSession(str, FailureReason.UserRejected);
            }
            // The state is recomputed under the lock once all messages have been sent.
            synchronized (lanSessionManager.lock) {
                lanSessionManager.refreshState();
            }
            return;
        }
        NullSafeEquals.throwUninitialized("connectionRuntime");
        throw null;
    }

    public static FlowScope createFlowScope(SnapshotProvider snapshotProvider, FlowContext flowContext, int n) {
        // Bit 2 of `n` asks for a default context: the provider's own context if it is a
        // `ScopeSource`, otherwise `ContextDefaults.DEFAULT`. For example, with n=2 the
        // `flowContext` argument is ignored.
        if ((n & 2) != 0) {
            flowContext = snapshotProvider instanceof ScopeSource ? ((ScopeSource)snapshotProvider).getContext() : ContextDefaults.DEFAULT;
        }
        // The policy is always taken from the provider or the default, regardless of `n`.
        Policy policy = snapshotProvider instanceof ScopeSource ? ((ScopeSource)snapshotProvider).getPolicy() : PolicyDefaults.DEFAULT;
        return new FlowScope(snapshotProvider.getSnapshot(), flowContext, policy);
    }

    public static ViewStateHolder getOrCreateViewState(ComposeContext composer) {
        View view = (View)composer.consume(CompositionLocals.LOCAL_VIEW);
        WeakHashMap weakHashMap = ViewStateHolder.cache;
        ViewStateHolder viewStateHolder;
        // The lock on the shared weak map ensures that concurrent callers for the same View end up
        // with one holder.
        synchronized (weakHashMap) {
            Object object = weakHashMap.get(view);
            if (object == null) {
                object = new ViewStateHolder(view);
                weakHashMap.put(view, object);
            }
            viewStateHolder = (ViewStateHolder) object;
        }
        boolean bl = composer.changed((Object)viewStateHolder);
        boolean bl2 = composer.changed(view);
        Object object = composer.rememberedValue();
        // A new attach function is remembered when the holder or the View changed, or when nothing
        // has been remembered yet.
        if (bl2 || bl || object == SnapshotKeys.EMPTY_KEY) {
            object = new ViewAttachFunction(1, viewStateHolder, view);
            composer.updateRememberedValue(object);
        }
        BundleFactory.bind(viewStateHolder, (EffectBlock)object, composer);
        return viewStateHolder;
    }

    public static TlsProtocol parseTlsVersion(String tlsVersion) {
        // Switching on `hashCode` narrows the search, and `equals` then confirms the match,
        // because different strings can share a hash.
        switch (tlsVersion.hashCode()) {
            case 79201641:
                if (tlsVersion.equals("SSLv3")) {
                    return TlsProtocol.SSL_3_0;
                }

                break;
            case 79923350:
                if (tlsVersion.equals("TLSv1")) {
                    return TlsProtocol.TLS_1_0;
                }

                break;
            case -503070501:
                if (tlsVersion.equals("TLSv1.3")) {
                    return TlsProtocol.TLS_1_3;
                }

                break;
            case -503070503:
                if (tlsVersion.equals("TLSv1.1")) {
                    return TlsProtocol.TLS_1_1;
                }

                break;
            case -503070502:
                if (tlsVersion.equals("TLSv1.2")) {
                    return TlsProtocol.TLS_1_2;
                }

                break;
        }
        // Any name not listed is logged and yields null, so callers must handle null.
        ErrorUtils.logError("Unexpected TLS version: " + tlsVersion);
        return null;
    }

    // packs four 15-bit values into one long with the top bit set
    public static long packBits(int n, int n2, int n3, int n4) {
        long l = 0x7FFF;
        long l2 = 0x8000000000000000L;
        // Each input is masked to its low 15 bits, so 0x8001 is stored as 1. For example,
        // `packBits(1, 2, 3, 4)` places 1 at bit 0, 2 at bit 15, 3 at bit 30 and 4 at bit 45, then
        // sets bit 63.
        long l3 = ((long)n & l) | ((long)n2 & l) << 15 | ((long)n3 & l) << 30 | ((long)n4 & l) << 45 | l2;
        return l3;
    }
    /**
     * Mirrors `approvePairing`, but calls `rejectCandidate` or sends the reject action.
     */
    public static void rejectPairing(Context context, String str) {
        FenmeVanService instance = FenmeVanService.instance;
        if (instance != null) {
            LanSessionManager lanSessionManager = instance.connectionRuntime;
            if (lanSessionManager != null) {
                lanSessionManager.rejectCandidate(str);
                return;
            } else {
                NullSafeEquals.throwUninitialized("connectionRuntime");
                throw null;
            }
        }
        Intent intent = new Intent(context, FenmeVanService.class);

        intent.setAction("io.github.fenmevan.action.REJECT_PAIRING");
        intent.putExtra("claim_request_id", str);
        context.startForegroundService(intent);
    }

    public static boolean isPairingPending(Context context, String str) {
        FenmeVanService instance = FenmeVanService.instance;
        if (instance != null) {
            LanSessionManager lanSessionManager = instance.connectionRuntime;
            if (lanSessionManager == null) {
                NullSafeEquals.throwUninitialized("connectionRuntime");
                throw null;
            }
            // The result is true only when the service is running and `revokeCredential` succeeds
            // for the id; without the service it is false.
            if (lanSessionManager.revokeCredential(str)) {
                return true;
            }
        }
        return false;
    }

    public static RegisteredDevice sendRequest(Context context, String deviceId, String token) {
        FenmeVanService instance = FenmeVanService.instance;
        if (instance != null) {
            LanSessionManager lanSessionManager = instance.connectionRuntime;
            if (lanSessionManager != null) {
                Object currentPairing;
                try {
                    CredentialStore credentialStore = lanSessionManager.credentialStore;
                    // The token is wrapped in a request builder and run as a credential-store
                    // transaction for the device id.
                    RequestBuilder requestBuilder = new RequestBuilder(token, 4);
                    currentPairing = (RegisteredDevice) credentialStore.transact(new CredentialAction(9, deviceId, requestBuilder));
                } catch (Throwable th) {
                    // Any throwable is caught here, so failures turn into a null return instead of
                    // propagating.
                    currentPairing = new FailureResult2(th);
                }
                RegisteredDevice pairingResult = (RegisteredDevice) (currentPairing instanceof FailureResult2 ? null : currentPairing);
                if (pairingResult != null) {
                    // The device list is published only after a successful registration.
                    lanSessionManager.publishDevices();
                    return pairingResult;
                }
                return null;
            }
            NullSafeEquals.throwUninitialized("connectionRuntime");
            throw null;
        }
        return null;
    }

    public static void publishPairingEvent(Context context, String str) {
        FenmeVanService instance = FenmeVanService.instance;
        if (instance != null) {
            LanSessionManager lanSessionManager = instance.connectionRuntime;
            if (lanSessionManager != null) {
                // The step is appended under the manager's lock, matching how other step changes
                // are made.
                synchronized (lanSessionManager.lock) {
                    lanSessionManager.appendStep(new PairingEvent(new LocalMessage(str)));
                }
                return;
            }

            NullSafeEquals.throwUninitialized("connectionRuntime");
            throw null;
        }
        // Without the service, the event is appended to the current list with the current time.
        // compareAndSet(null, …) stores both unconditionally.
        PairingEvent step = new PairingEvent(new LocalMessage(str));

        AtomicStateRef atomicStateRef = FenmeVanService.controlState;
        List list = (List)atomicStateRef.getValue();
        AtomicStateRef atomicStateRef2 = FenmeVanService.networkState;
        Object currentStep = atomicStateRef2.getValue();
        long now = System.currentTimeMillis();
        // The current event list, the current step, the new step and the timestamp are combined
        // into the new list.
        List events = MutatorMutexRunner.appendEvent(list, currentStep, step, now);
        atomicStateRef.compareAndSet(null, events);
        atomicStateRef2.compareAndSet(null, step);
    }

    /**
     * Returns false for any input.
     */
    public boolean containsSensitive(CharSequence charSequence) {
        return false;
    }
}
