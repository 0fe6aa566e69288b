/*
 * Each instance is one suspend lambda keyed by kind. On its first run it picks a flow from the
 * service's LanSessionManager and a collector for it, then suspends in collect for as long as the
 * flow lives. Kinds 1, 7 and 8 share the connected-browser flow and differ only in what each
 * emitted change triggers. Kinds 7 and 8 ignore the emitted value: they rebuild a snapshot from
 * the runtime's session maps under its locks and emit it after the lock is released.
 */
package unnamed;

import io.github.fenmevan.FenmeVanService;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One of the nine collectors FenmeVanService.onCreate launches: each follows one state of the LAN
 * runtime for the service's lifetime and hands every value on.
 * 0 signaling state -> streamState and the notification; 1 connected browsers -> errorCountState
 * (the notification's count) and idle clean-up; 2 the candidate awaiting approval -> the approval
 * notification; 3 paired devices -> relayState; 4 approval status -> pairingState; 5 pairing step ->
 * networkState; 6 event log -> controlState; 7 the active reconnected session -> activeSessionState;
 * 8 connected sessions per device -> powerState.
 */
public final class ServiceCollector extends SuspendLambda {
    public final FenmeVanService service;
    /**
     * Selects the flow and collector pair in invokeSuspend; any value above 7 falls to the
     * connections-per-device pair.
     */
    public final int kind;
    /**
     * 0 before collect starts, 1 once collect has been called.
     */
    public int label;

    public ServiceCollector(FenmeVanService service, Object completion, int kind) {
        super(2, completion);
        this.service = service;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object receiver) {
        return new ServiceCollector(service, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0: {
                CoroutineBridge.throwOnFailure(result);
                // The runtime must be set before this lambda first runs; otherwise
                // throwUninitialized reports the field, and the trailing throw null ends the
                // branch in any case.
                LanSessionManager runtime = service.connectionRuntime;
                if (runtime == null) {
                    NullSafeEquals.throwUninitialized("connectionRuntime");
                    throw null;
                }
                ContinuationWrapper source;
                kotlinx.coroutines.flow.FlowCollector collector;
                switch (kind) {
                    case 0:
                        source = runtime.connectionStateView;
                        collector = new PairingNotifier(service, 0);
                        break;
                    case 1:
                        source = runtime.channelEventFlow;
                        collector = new PairingNotifier(service, 1);
                        break;
                    case 2:
                        source = runtime.pairingCodeView;
                        collector = approvalCollector(service);
                        break;
                    case 3:
                        source = runtime.deviceListView;
                        collector = ServiceDataSink.listSink;
                        break;
                    case 4:
                        source = runtime.approvalStateView;
                        collector = ServiceDataSink.entrySink;
                        break;
                    case 5:
                        source = runtime.stepView;
                        collector = ServiceDataSink.eventSink;
                        break;
                    case 6:
                        source = runtime.eventLogView;
                        collector = ServiceDataSink.extraListSink;
                        break;
                    case 7:
                        source = runtime.channelEventFlow;
                        collector = activeSessionCollector(runtime);
                        break;
                    default:
                        source = runtime.channelEventFlow;
                        collector = connectionsCollector(runtime);
                        break;
                }
                // Set before collect, so a resumption after suspension enters case 1 rather than
                // starting a second collection.
                label = 1;
                // The view's delegate is cast to a Flow, and collect is given this lambda as its
                // Kotlin continuation.
                Object collected = ((kotlinx.coroutines.flow.Flow) source.delegate).collect(collector, CoroutineBridge.kotlin(this));
                if (collected == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collected;
                }
                break;
            }
            case 1:
                // A resumed collect first rethrows any failure it carried; otherwise it reaches
                // the same throw as a direct return.
                CoroutineBridge.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // A state flow's collect never returns normally.
        throw new kotlin.KotlinNothingValueException();
    }

    /** The pending candidate with whether the app is in the foreground (no notification then). */
    static kotlinx.coroutines.flow.FlowCollector approvalCollector(final FenmeVanService service) {
        // Kind 2 of PairingNotifier is the one that handles each pending candidate.
        final PairingNotifier notifier = new PairingNotifier(service, 2);
        return new ValueCollector() {
            @Override
            public Object emit(Object value, Continuation continuation) {
                // Read at each emit rather than once, so every candidate carries the foreground
                // flag current at that moment; a null or non-Boolean value counts as background.
                Object foreground = FenmeVanService.foregroundState.getValue();
                return notifier.invoke(new BundleEntry(value, Boolean.TRUE.equals(foreground)), CoroutineBridge.handle(continuation));
            }
        };
    }

    /** On every change of the connected count: the runtime's reconnected (ActiveSession) session, if any. */
    static kotlinx.coroutines.flow.FlowCollector activeSessionCollector(final LanSessionManager runtime) {
        return new ValueCollector() {
            @Override
            public Object emit(Object value, Continuation continuation) {
                // Stays null when no session is an ActiveSession, and the sink then receives null.
                Object active = null;
                synchronized (runtime.lock) {
                    // There is no break, so when several sessions are ActiveSession the last one
                    // in the map's iteration order wins.
                    for (Object session : runtime.sessions.values()) {
                        if (session instanceof ActiveSession) {
                            active = session;
                        }
                    }
                }
                // Emitted after the synchronized block, so the sink never runs while runtime.lock
                // is held.
                return ServiceDataSink.dataSink.emit(active, continuation);
            }
        };
    }

    /** On every change of the connected count: ready sessions per device id. */
    static kotlinx.coroutines.flow.FlowCollector connectionsCollector(final LanSessionManager runtime) {
        return new ValueCollector() {
            @Override
            public Object emit(Object value, Continuation continuation) {
                // Insertion order keeps the devices in the order their first ready session is met.
                LinkedHashMap<String, Integer> counts = new LinkedHashMap<>();
                PeerSessionManager peers = runtime.channels;
                synchronized (peers.lock) {
                    for (Iterator it = peers.sessions.values().iterator(); it.hasNext(); ) {
                        SessionEntry entry = (SessionEntry) it.next();
                        String deviceId = entry.session.params.deviceId;
                        // Sessions not yet ready, or without a device id, are left out of the
                        // counts.
                        if (entry.ready && deviceId != null) {
                            // Example: ready sessions for devices A, A and B give {A=2, B=1}.
                            counts.merge(deviceId, 1, Integer::sum);
                        }
                    }
                }
                // A fresh map is built for each change under peers.lock and emitted after that
                // lock is released.
                return ServiceDataSink.mapSink.emit((Map) counts, continuation);
            }
        };
    }
}
