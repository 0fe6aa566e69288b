/*
 * Routes peer hub events to a LAN session manager, acting as an event collector bound to the
 * manager's handlePeerEvent. Answer and ICE candidate events are forwarded through signaling only
 * for peers still pending. A LAN-ready event either finishes a pairing by sending a credential
 * grant over the data channel, or turns a reconnect into an active session. The outcome depends on
 * the record stored for the connection id. Session records are read and replaced under the
 * manager's lock, and the lock is released around credential creation and sending, so the record
 * is rechecked afterward.
 */
package unnamed;

import io.github.fenmevan.FenmeVanService;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PeerEventHandler implements EventCollector, AdaptedFunction {
    public final LanSessionManager manager;

    public PeerEventHandler(LanSessionManager lanSessionManager) {
        this.manager = lanSessionManager;
    }

    @Override
    public final FunctionRef getFunctionDelegate() {
        // Builds a new bound reference on every call; equals and hashCode both depend on it, so
        // handlers over the same manager compare equal.
        return new AdaptedFunctionRef(2, 4, LanSessionManager.class, this.manager, "handlePeerEvent", "handlePeerEvent(Lio/github/fenmevan/PeerHubEvent;)V");
    }

    @Override
    public final boolean equals(Object obj) {
        // Any object implementing both interfaces is compared by its function delegate, not by
        // class.
        if ((obj instanceof EventCollector) && (obj instanceof AdaptedFunction)) {
            return getFunctionDelegate().equals(((AdaptedFunction) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final Object emit(Object obj, CoroutineContinuation continuation) {
        PeerHubEvent event = (PeerHubEvent) obj;
        LanSessionManager ctx = this.manager;

        if (event instanceof AnswerCreated) {
            AnswerCreated answer = (AnswerCreated) event;

            // Events for peers that are not pending are dropped without sending or logging.
            if (ctx.isPendingPeer(answer.peerId)) {
                ctx.signaling.send(
                        new WebRtcAnswerMessage(answer.peerId, answer.sdp)
                );
                LanSessionManager.postEventSynced(
                        ctx,
                        PairingStep.AnswerSent,
                        "WebRTC Answer 已生成并发送",
                        "SDP 内容未记录；等待浏览器应用远端描述"
                );
            }

        } else if (event instanceof IceCandidateCreated) {
            IceCandidateCreated sig = (IceCandidateCreated) event;

            if (ctx.isPendingPeer(sig.peerId)) {
                ctx.signaling.send(
                        new CandidateSignal(sig.peerId, sig.sdp)
                );
                LanSessionManager.postEventSynced(
                        ctx,
                        PairingStep.IceExchange,
                        "正在交换 ICE 候选",
                        "已发送 App 候选；候选内容和网络地址未记录"
                );
            }

        } else if (event instanceof LanReadyEvent) {
            LanReadyEvent svc = (LanReadyEvent) event;
            Pairing pairRequest;
            DeviceIdentified record;
            // The record is only read under the lock; credential creation below runs with the lock
            // released.
            synchronized (ctx.lock) {
                record = (DeviceIdentified) ctx.sessions.get(
                        svc.connectionRequestId
                );
            }
            if (record instanceof Pairing) {
                pairRequest = (Pairing) record;
                DeviceCredential credential = (DeviceCredential) ctx.dataStore.invoke();
                synchronized(ctx.lock){
                    // If the session was removed or replaced while the credential was created,
                    // pairing stops without storing the credential.
                    if (ctx.sessions.get(svc.connectionRequestId) != record) return VoidResult.INSTANCE;
                    pairRequest.credential = credential;
                    pairRequest.remoteAddress = svc.remoteAddress;
                    ctx.addEvent(PairingStep.LanValidated, "局域网候选对校验通过", "最终候选满足私网和 host/prflx 规则；实际地址未记录", LoadState.Success);
                }
                PeerSessionManager channels = ctx.channels;
                String cid = svc.connectionRequestId;
                // LinkedHashMap keeps the grant fields in insertion order.
                Map grantMap = new LinkedHashMap();
                grantMap.put("protocolVersion", JsonValues.of("lan-datachannel-v1"));
                grantMap.put("type", JsonValues.of("pairing.grant"));
                grantMap.put("hostId", JsonValues.of(ctx.identity.hostId()));
                grantMap.put("deviceId", JsonValues.of(pairRequest.getDeviceId()));
                grantMap.put("credential", JsonValues.of(credential.secret));
                // A failed send ends the session with LanFailure, and the grant is not recorded as
                // sent.
                if (!channels.sendMessage(cid, new JsonMap(grantMap).toString())) {
                    ctx.removeSession(svc.connectionRequestId, FailureReason.LanFailure);
                    return VoidResult.INSTANCE;
                }
                synchronized(ctx.lock){
                    // Rechecked because the session can change during the send; only an unchanged
                    // record gets the GrantSent event and PairingGranted step.
                    if (ctx.sessions.get(svc.connectionRequestId) == record) {
                        ctx.addEvent(PairingStep.GrantSent, "配对授权已通过 DataChannel 发送", "等待浏览器写入 IndexedDB；凭证内容未记录", LoadState.Active);
                        ctx.appendStep(new PairingGranted(svc.connectionRequestId));
                    }
                }
            } else if (record instanceof Reconnect) {
                Reconnect trustedPairRequest = (Reconnect) record;
                // A reconnect for a device whose credential is no longer stored is answered with
                // an error and removed.
                if (ctx.credentialStore.find(trustedPairRequest.deviceId) == null) {
                    LanSessionManager.sendError(ctx, ConnectionResult.CREDENTIAL_REMOVED, svc.connectionRequestId, null, 4);
                    ctx.removeSession(svc.connectionRequestId, FailureReason.CredentialRemoved);
                } else {
                    DeviceRecord freshRecord = (DeviceRecord) ctx.credentialStore.update(new RecordUpdate(9, trustedPairRequest.deviceId, new DeviceSighting(svc.remoteAddress, ((Number) ctx.clock.invoke()).longValue(),
                            CollectionUtils.copyOf(trustedPairRequest.metadata))));
                    ctx.publishDevices();
                    synchronized (ctx.lock) {
                        // Replacing the Reconnect record with ActiveSession makes a later ready
                        // event for the same id fall into the ignored ActiveSession case.
                        ctx.sessions.put(svc.connectionRequestId, new ActiveSession(trustedPairRequest.deviceId, null));
                    }
                    ctx.channels.markReady(svc.connectionRequestId);
                    // Playback state is sent only after the ready message succeeds and a service
                    // is present.
                    if (ctx.channels.sendMessage(svc.connectionRequestId, LanSessionManager.buildPeerReadyMessage(trustedPairRequest.deviceId))) {
                        FenmeVanService service = ctx.fenmeVanService;
                        if (service != null) {
                            service.sendPlaybackState(svc.connectionRequestId);
                        }
                    }
                }
            } else if (!(record instanceof ActiveSession) && record != null) {
                ErrorLog.noWhenBranch();
                return null;
            }

        } else if (event instanceof ClientMessage) {
            ClientMessage msg = (ClientMessage) event;
            ctx.handleClientMessage(msg);

        } else if (event instanceof ConnectionFailed) {
            ConnectionFailed err = (ConnectionFailed) event;
            ctx.rejectSession(err.connectionRequestId, err.code);

        } else if (event instanceof ConnectionClosedState) {
            ConnectionClosedState closed = (ConnectionClosedState) event;
            ctx.handleClientClosed(closed);

        } else if (event instanceof Backpressure) {
            FenmeVanService service = ctx.fenmeVanService;

            if (service != null) {
                // A backpressure event asks the service for a key frame, if a service is set.
                service.requestKeyFrame("peer-backpressure");
            }
        } else {
            ErrorLog.noWhenBranch();
            return null;
        }
        // Every handled event returns the shared VoidResult.
        return VoidResult.INSTANCE;
    }

    @Override
    public final int hashCode() {
        // Derived from the same delegate as equals, so equal handlers share a hash.
        return getFunctionDelegate().hashCode();
    }
}
