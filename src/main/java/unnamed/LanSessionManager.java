/*
 * Runs the host side of a LAN pairing and reconnect protocol. It ties a signaling WebSocket client
 * to a manager of WebRTC data-channel sessions. Signaling messages enter through handleMessage and
 * move a small state machine: invitation creation, candidate arrival, optional manual approval,
 * peer creation, offer and ICE forwarding, and reconnect challenge and HMAC proof checks.
 * Data-channel text enters through handleClientMessage, which finishes pairing by persisting the
 * credential. Shared mutable fields are guarded by lock, and observable state is published through
 * AtomicStateRef values and their read-only views. stop tears all of this down in a fixed order.
 */
package unnamed;

import io.github.fenmevan.FenmeVanService;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Signature;
import java.security.SignatureException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * 局域网会话管理器。
 * 处理配对候选、重连凭证校验、信令消息与 WebRTC 会话生命周期。
 */
public final class LanSessionManager {
    public final IdentityProvider identity;
    public final WebSocketClient signaling;
    public final PeerSessionManager channels;
    public final CredentialStore credentialStore;
    public final ReplayGuard replayGuard;
    public final MultiModeTask dataStore;
    public final ScheduledTaskRunner scheduler;
    public final ConditionSupplier clock;
    public final ConditionSupplier nonceSource;
    public final ConditionSupplier idSupplier;
    public final FenmeVanService fenmeVanService;
    /**
     * Monitor for every mutable field below and for the sessions and pendingCredentials maps.
     * Network sends and PeerSessionManager calls are mostly made after releasing it, so signaling
     * and channel code is not entered while it is held.
     */
    public final Object lock = new Object();
    /**
     * True only when the constructor got a null scope and built its own. stop cancels the scope
     * only in that case, so a scope supplied by the caller outlives this manager.
     */
    public final boolean ownsScope;
    public final CoroutineScope scope;
    /**
     * Reconnect challenges waiting for a proof, keyed by connection request id. Each
     * PendingRequest holds the device id, the browser metadata and an expiry timer.
     * verifyCredential removes entries on first use, so every challenge is answered at most once.
     */
    public final LinkedHashMap pendingCredentials;
    /**
     * Live sessions keyed by socket id: the peer id for a pairing, or the request id for a
     * reconnect. Values are Pairing, Reconnect or PairedDevice. Each message handler chooses its
     * branch from the value type found here.
     */
    public final LinkedHashMap sessions;
    /**
     * Signaling connection state, written by setConnectionState and stop. refreshState and
     * currentConnectionInfo act only while it is Connected.
     */
    public final AtomicStateRef connectionState;

    // ── 公开状态 ──────────────────────────────────────────────────────────────

    public final AtomicStateRef deviceList;
    public final AtomicStateRef currentStep;
    public final AtomicStateRef eventLog;
    public final AtomicStateRef pairingCode;
    public final AtomicStateRef approvalState;
    /**
     * Read-only views of the state refs above, for observers outside this class. Writes still go
     * through the underlying AtomicStateRef fields.
     */
    public final ContinuationWrapper connectionStateView;
    public final ContinuationWrapper deviceListView;
    public final ContinuationWrapper stepView;
    public final ContinuationWrapper eventLogView;
    public final ContinuationWrapper pairingCodeView;
    public final ContinuationWrapper approvalStateView;
    /**
     * Both flows are taken directly from the PeerSessionManager, so channel counts and channel
     * events come from it and not from this class.
     */
    public final ContinuationWrapper channelCountFlow;
    public final ContinuationWrapper channelEventFlow;

    /**
     * Gate checked under lock by handleMessage, setConnectionState, isPendingPeer and
     * createPeerConnection. stop clears it first, so anything still arriving after that is
     * dropped.
     */
    public boolean started;

    // ── 可变状态（由 lock 保护） ──────────────────────────────────────────────

    public LaunchedJob activeSocket;
    /** 配对码流程的候选等待计时器 */
    public TimerHandle candidateTimer;
    /** 配对码流程中期望的主机 ID */
    public String pendingHostId;
    /** 配对码流程中期望的对端 ID */
    public String pendingPeerId;
    /** 等待人工批准的候选状态（含超时计时器等元数据） */
    public PendingCandidateState pendingCandidate;
    /** 当前配对邀请的请求 ID */
    public String pairingDeviceId;
    /** 配对邀请创建后返回的邀请标识 */
    public String approvedDeviceId;
    /** 配对邀请过期时间戳（毫秒） */
    public Long approvedExpiry;
    /** 配对邀请过期计时器 */
    public TimerHandle approvalTimer;

    /**
     * The clock is always ClockSource.INSTANCE, read as a Long millisecond count. The id supplier
     * gives the request id for each new pairing invitation. The device list is seeded from the
     * credential store, so observers see stored devices before any connection exists.
     */
    public LanSessionManager(IdentityProvider identity, WebSocketClient signaling, PeerSessionManager channels, CredentialStore credentialStore, ReplayGuard replayGuard, MultiModeTask dataStore, ScheduledTaskRunner scheduler, CoroutineScope ownsScope, FenmeVanService fenmeVanService) {
        ClockSource clockSource = ClockSource.INSTANCE;
        CodecParams nonce = new CodecParams(15);
        CodecParams id = new CodecParams(16);
        this.identity = identity;
        this.signaling = signaling;
        this.channels = channels;
        this.credentialStore = credentialStore;
        this.replayGuard = replayGuard;
        this.dataStore = dataStore;
        this.scheduler = scheduler;
        this.clock = clockSource;
        this.nonceSource = nonce;
        this.idSupplier = id;
        this.fenmeVanService = fenmeVanService;
        // ownsScope records whether the scope argument was null, before the argument is replaced
        // by a created scope on the next line.
        this.ownsScope = ownsScope == null;
        // A created scope combines a fresh job with the shared dispatcher. Because that job
        // belongs to this manager, cancelling it in stop affects only work started here.
        this.scope = ownsScope == null ? MutatorMutexRunner.createScope(ArrayUtils.plus(Preconditions.newJob(), DispatcherHolder.dispatcher)) : ownsScope;
        this.pendingCredentials = new LinkedHashMap<>();
        this.sessions = new LinkedHashMap<>();

        // ── 初始化状态 ──
        this.connectionState = FlowFactory.stateOf(ConnectionState.Stopped);
        // The remaining state starts as Stopped, Idle, an empty log, no pairing code and
        // Unavailable approval. refreshState and setConnectionState later move them on.
        this.deviceList = FlowFactory.stateOf(credentialStore.listDevices());
        this.currentStep = FlowFactory.stateOf(IdleState.INSTANCE);
        this.eventLog = FlowFactory.stateOf(EmptyListHolder.EMPTY);
        this.pairingCode = FlowFactory.stateOf(null);
        this.approvalState = FlowFactory.stateOf(Unavailable.INSTANCE);

        // ── 对外暴露只读视图 ──
        this.connectionStateView = ListContent.readOnly(connectionState);
        this.deviceListView = ListContent.readOnly(deviceList);
        this.stepView = ListContent.readOnly(currentStep);
        this.eventLogView = ListContent.readOnly(eventLog);
        this.pairingCodeView = ListContent.readOnly(pairingCode);
        this.approvalStateView = ListContent.readOnly(approvalState);
        this.channelCountFlow = channels.updateCountsFlow;
        this.channelEventFlow = channels.channelEventFlow;
    }

    /**
     * Sends a ProtocolErrorMessage over signaling. The mask clears optional fields by bit: 2 drops
     * socketId and 4 drops detail. Every call here passes 4, so for example sendError(m, r, "s1",
     * "x", 4) sends result r with socket id "s1" and no detail.
     */
    public static void sendError(LanSessionManager manager, ConnectionResult result, String socketId, String detail, int mask) {
        String resolvedSocketId = (mask & 2) != 0 ? null : socketId;
        String resolvedDetail = (mask & 4) != 0 ? null : detail;
        manager.signaling.send(new ProtocolErrorMessage(result, resolvedSocketId, resolvedDetail));
    }

    /**
     * Ends the current pairing attempt under lock. It clears pending timers and ids, records an
     * ErrorState with no retry delay in the step log, then refreshState may publish a new
     * invitation or mark approval Unavailable.
     */
    public static void reportFailure(LanSessionManager manager, ConnectionResult result) {
        synchronized (manager.lock) {
            manager.clearPendingState();
            manager.appendStep(new ErrorState(new ErrorDetail(result, null)));
            manager.refreshState();
        }
    }

    /**
     * 构建 {@code peer.ready} 消息，通知网页端 App 侧持久化已完成。
     */
    public static String buildPeerReadyMessage(String deviceId) {
        // Keys go into a LinkedHashMap, so the JSON text keeps the order protocolVersion, type,
        // deviceId.
        Map map = new LinkedHashMap<>();
        JsonPrimitive version = JsonElements.primitive("lan-datachannel-v1");
        version.getClass();
        JsonElement previousVersion = (JsonElement) map.put("protocolVersion", version);
        JsonPrimitive type = JsonElements.primitive("peer.ready");
        type.getClass();
        JsonElement previousType = (JsonElement) map.put("type", type);
        JsonPrimitive device = JsonElements.primitive(deviceId);
        device.getClass();
        JsonElement previousDevice = (JsonElement) map.put("deviceId", device);
        JsonObject jsonObject = new JsonObject(map);
        return jsonObject.toString();
    }

    /**
     * Unlike addEvent, this replaces the whole event log with a one-entry list stamped with the
     * current clock. It does not take lock itself; its only caller, the candidate branch of
     * handleMessage, already holds it.
     */
    public static void postEvent(LanSessionManager manager, PairingStep step, String title, String detail) {
        AtomicStateRef log = manager.eventLog;
        long now = ((Number) manager.clock.get()).longValue();
        LoadState status = LoadState.Active;
        List list = ArrayUtils.singletonList(new EventEntry(step, title, detail, status, now));
        log.getClass();
        // setValue receives the replacement list, so earlier entries are dropped.
        log.setValue(null, list);
    }

    /**
     * Only a Pairing carries a timeout timer. Reconnect and PairedDevice sessions need nothing
     * cancelled when they leave the sessions map.
     */
    public static void closeSession(DeviceIdentified session) {
        if (session instanceof Pairing) {
            ((Pairing) session).timeout.cancel();
        }
    }

    /**
     * Builds the event-log detail from the browser name and version, the platform and the page
     * version, joined with fixed separators and a fixed trailing note. No device id or request id
     * goes into the text.
     */
    public static String describeRequest(BrowserMetadata metadata) {
            return metadata.browserName + " " + metadata.browserVersion + " \u00b7 " + metadata.platform + "\uff1b\u7f51\u9875\u7248\u672c " + metadata.pageVersion
                    + " \u00b7 \u534f\u8bae lan-datachannel-v1\uff1b\u8bbe\u5907\u6807\u8bc6\u3001User-Agent \u548c\u8bf7\u6c42 ID \u672a\u8bb0\u5f55";
    }

    /**
     * 在 lock 保护下追加事件日志。
     */
    public static void postEventSynced(LanSessionManager manager, PairingStep step, String title, String detail) {
        // addEvent appends to eventLog, which must be written under lock, so this wrapper is for
        // callers that hold no lock.
        LoadState status = LoadState.Active;
        synchronized (manager.lock) {
            manager.addEvent(step, title, detail, status);
        }
    }

    /**
     * 拒绝等待人工批准的候选，并通知信令服务取消。
     */
    public final boolean rejectCandidate(String peerId) {
        // Throws NullPointerException for a null peerId before any state is touched.
        peerId.getClass();
        Object lockObject = this.lock;
        PendingCandidateState candidate;
        found: {
            synchronized (lockObject) {
                candidate = this.pendingCandidate;
                if (candidate != null) {
                    // The peer id must match the pending candidate. A stale or foreign id leaves
                    // the candidate in place and falls through to return false.
                    if (!NullSafeEquals.areEqual(candidate.session.peerId, peerId)) {
                        candidate = null;
                    }
                    if (candidate != null) {
                        clearPendingState();
                        appendStep(IdleState.INSTANCE);
                        break found;
                    }
                }
                // Reached when there is no pending candidate or the peer id did not match. Nothing
                // is sent in that case.
                return false;
            }
        }
        // The cancel is sent outside the lock. The candidate was captured before clearPendingState
        // nulled the field, so its host id and peer id are still there.
        sendCandidateCancel(candidate);
        synchronized (this.lock) {
            refreshState();
        }
        return true;
    }

    /**
     * 撤销指定凭证，关闭通道，断开已连接客户端。
     */
    public final boolean revokeCredential(String deviceId) {
        // Returns false without touching sessions when the store reports no credential was
        // removed. Revoking twice therefore does nothing the second time.
        deviceId.getClass();
        CredentialStore store = this.credentialStore;
        store.getClass();
        // The store removes the credential through an action object. Only its Boolean result is
        // used here.
        boolean removed = ((Boolean) store.execute(new RemoveCredentialAction(deviceId, 3))).booleanValue();
        if (!removed) {
            return false;
        }
        // Publishes the device list right away, so observers see the device gone before its
        // sessions are closed.
        publishDevices();
        Iterable socketIds;
        synchronized (this.lock) {
            LinkedHashMap allSessions = this.sessions;
            LinkedHashMap matching = new LinkedHashMap<>();
            // Copies matches into a new map first, so the removal loop below never changes
            // sessions while iterating it.
            for (Map.Entry entry : (Set<Map.Entry>) allSessions.entrySet()) {
                if (NullSafeEquals.areEqual(((DeviceIdentified) entry.getValue()).getDeviceId(), deviceId)) {
                    matching.put(entry.getKey(), entry.getValue());
                }
            }
            // A Set copy of the keys is kept past the lock, so the error sends below run without
            // holding it.
            socketIds = Sets.toSet((Iterable) matching.keySet());
            Iterator iterator = socketIds.iterator();
            while (iterator.hasNext()) {
                String socketId = (String) iterator.next();
                DeviceIdentified session = (DeviceIdentified) this.sessions.remove(socketId);
                if (session != null) {
                    closeSession(session);
                }
            }
        }
        // Each removed socket gets an error JSON with code credential_removed over its data
        // channel. This happens before the WebRTC sessions are closed below, so the message is
        // queued while the channel is still open.
        Iterator socketIterator = socketIds.iterator();
        while (socketIterator.hasNext()) {
            String socketId = (String) socketIterator.next();
            PeerSessionManager peers = this.channels;
            Map map = new LinkedHashMap<>();
            JsonPrimitive version = JsonElements.primitive("lan-datachannel-v1");
            version.getClass();
            JsonElement previousVersion = (JsonElement) map.put("protocolVersion", version);
            JsonPrimitive type = JsonElements.primitive("error");
            type.getClass();
            JsonElement previousType = (JsonElement) map.put("type", type);
            ConnectionResult.Companion companion = ConnectionResult.Companion;
            JsonPrimitive code = JsonElements.primitive("credential_removed");
            code.getClass();
            JsonElement previousCode = (JsonElement) map.put("code", code);
            JsonObject jsonObject = new JsonObject(map);
            peers.sendMessage(socketId, jsonObject.toString());
        }
        // The sessions are gathered under the PeerSessionManager lock by the device id in their
        // params. This is separate from this class's sessions map, so peers whose signaling entry
        // is already gone are still closed.
        PeerSessionManager peers = this.channels;
        FailureReason reason = FailureReason.CredentialRemoved;
        peers.getClass();
        ArrayList affected;
        synchronized (peers.lock) {
            Collection collection = peers.sessions.values();
            collection.getClass();
            Iterable entries = (Iterable) collection;
            ArrayList matchingEntries = new ArrayList<>();
            Iterator entryIterator = entries.iterator();
            while (true) {
                if (!entryIterator.hasNext()) {
                    break;
                }
                Object entry = entryIterator.next();
                if (NullSafeEquals.areEqual(((SessionEntry) entry).session.params.deviceId, deviceId)) {
                    matchingEntries.add(entry);
                }
            }
            affected = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(matchingEntries, 10));
            Iterator matchIterator = matchingEntries.iterator();
            while (matchIterator.hasNext()) {
                affected.add(((SessionEntry) matchIterator.next()).session);
            }
        }
        Iterator sessionIterator = affected.iterator();
        while (sessionIterator.hasNext()) {
            WebRtcSession session = (WebRtcSession) sessionIterator.next();
            // Closing happens on each session's own executor with reason CredentialRemoved. It is
            // not done on the calling thread.
            session.executor.execute(new ServiceTask(5, session, reason));
        }
        return true;
    }

    /**
     * Callers hold lock. The approval state is derived from started, the connection state, active
     * peers and the invitation fields. When a request id is needed but none exists, this method
     * creates and sends one.
     */
    public final void refreshState() {
        boolean running = this.started;
        Unavailable unavailable = Unavailable.INSTANCE;
        // When the host is stopped or signaling is not Connected, it falls to the end and sets
        // Unavailable, which also clears any invitation.
        if (running && this.connectionState.getValue() == ConnectionState.Connected) {
            // A pairing in progress hides the invitation. setApprovalState clears the invitation
            // fields, so a new one is requested once the peer is gone.
            if (hasActivePeer()) {
                setApprovalState(Connecting.INSTANCE);
                return;
            }
            String requestId = this.pairingDeviceId;
            Object status = Generating.INSTANCE;

            AtomicStateRef approval = this.approvalState;
            // An invitation is already requested. It shows AvailableCode only when both the code
            // and the expiry have arrived through the created message; otherwise it stays
            // Generating.
            if (requestId != null) {
                String code = this.approvedDeviceId;
                if (code != null) {
                    Number expiry = this.approvedExpiry;
                    if (expiry != null) {
                        status = new AvailableCode(expiry.longValue(), code);
                    }
                }
                approval.getClass();
                approval.setValue(null, status);
                return;
            }
            // Nothing requested yet. It takes a fresh id, forgets any old code, expiry and timer,
            // publishes Generating, and asks signaling to create the invitation. The reply is
            // matched on this id in handleMessage.
            String newRequestId = this.pairingDeviceId = (String) this.idSupplier.get();
            this.approvedDeviceId = null;
            this.approvedExpiry = null;
            TimerHandle timer = this.approvalTimer;
            if (timer != null) {
                timer.cancel();
            }
            this.approvalTimer = null;
            approval.getClass();
            approval.setValue(null, status);
            PairingInvitationCreateMessage invitation = new PairingInvitationCreateMessage(newRequestId);
            // When the send returns false, the state becomes Unavailable and the id is cleared, so
            // the next refreshState tries again with a new id.
            if (!this.signaling.send(invitation)) {
                setApprovalState(unavailable);
            }
            return;
        }
        setApprovalState(unavailable);
    }

    public final void sendToClient(String socketId, String text) {
        socketId.getClass();
        this.channels.sendMessage(socketId, text);
    }

    /**
     * Callers hold lock. The previous step is read before the new one is stored, so the transition
     * event appended to the log records both ends.
     */
    public final void appendStep(PairingState next) {
        AtomicStateRef step = this.currentStep;
        PairingState previous = (PairingState) step.getValue();
        AtomicStateRef log = this.eventLog;
        // MutatorMutexRunner.appendStepEvent builds the new list from the old log, the previous
        // and next steps, and the current clock.
        log.setValue(null, MutatorMutexRunner.appendStepEvent((List) log.getValue(), previous, next, ((Number) this.clock.get()).longValue()));
        step.setValue(null, next);
    }

    /**
     * Returns at once when not started, so repeated calls are harmless. The teardown order is:
     * local state under lock, then signaling notice, WebRTC sessions, the signaling socket, the
     * scheduler and finally the owned scope.
     */
    public final void stop() {
        ConnectionInfo info;
        synchronized (this.lock) {
            if (!this.started) {
                return;
            }
            this.started = false;
            // The connection info is captured before setApprovalState clears pairingDeviceId and
            // approvedDeviceId. After that call, currentConnectionInfo would always return null.
            info = this.currentConnectionInfo();
            // Clears the invitation and marks approval Unavailable, then drops any pending
            // code-flow or approval candidate.
            setApprovalState(Unavailable.INSTANCE);
            clearPendingState();
            Collection pending = this.pendingCredentials.values();
            pending.getClass();
            // Every pending reconnect challenge has its timer cancelled before the map is cleared,
            // so no expiry task fires after the stop.
            for (PendingRequest request : (Collection<PendingRequest>) pending) {
                request.timeout.cancel();
            }
            this.pendingCredentials.clear();
            Collection active = this.sessions.values();
            active.getClass();
            Iterator iterator = active.iterator();
            while (iterator.hasNext()) {
                DeviceIdentified session = (DeviceIdentified) iterator.next();
                closeSession(session);
            }
            this.sessions.clear();
            // The step log records the move to Idle, then connectionState becomes Stopped. Later
            // setConnectionState calls are ignored because started is false.
            this.appendStep(IdleState.INSTANCE);
            AtomicStateRef state = this.connectionState;
            ConnectionState stopped = ConnectionState.Stopped;
            state.getClass();
            state.setValue(null, stopped);
            JobHandle job = this.activeSocket;
            if (job != null) {
                job.cancel(null);
            }
            this.activeSocket = null;
        }
        // The invitation notice goes out only when one was live and signaling was Connected. It is
        // sent before the client socket is closed below.
        if (info != null) {
            this.signaling.send(info);
        }
        // Every remaining WebRTC session is closed on its own executor with reason ServiceStopped,
        // not only the ones tracked in sessions.
        PeerSessionManager peers = this.channels;
        FailureReason reason = FailureReason.ServiceStopped;
        peers.getClass();
        ArrayList list;
        synchronized (peers.lock) {
            Collection collection = peers.sessions.values();
            collection.getClass();
            Iterable entries = (Iterable) collection;
            list = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(entries, 10));
            Iterator iterator = entries.iterator();
            while (iterator.hasNext()) {
                list.add(((SessionEntry) iterator.next()).session);
            }
        }
        Iterator sessionIterator = list.iterator();
        while (sessionIterator.hasNext()) {
            WebRtcSession session = (WebRtcSession) sessionIterator.next();
            session.executor.execute(new ServiceTask(5, session, reason));
        }
        // Shuts down the signaling client inline under its own lock. It is skipped when the client
        // is already inactive.
        WebSocketClient client = this.signaling;
        Object clientLock = client.lock;
        clientStop: {
            SignalingSocket socket;
            synchronized (clientLock) {
                if (!client.active) {
                    break clientStop;
                }
                client.active = false;
                // Bumping generation uses addExact, which throws on long overflow. It lets the
                // client's callbacks tell this connection apart from later ones.
                client.generation = Math.addExact(client.generation, 1L);
                TimerHandle retry = client.connectJob;
                if (retry != null) {
                    retry.cancel();
                }
                client.connectJob = null;
                TimerHandle heartbeat = client.pingJob;
                if (heartbeat != null) {
                    heartbeat.cancel();
                }
                client.pingJob = null;
                socket = client.webSocket;
                client.webSocket = null;
            }
            if (socket != null) {
                // Code 1000 is the normal WebSocket closure code. The close happens outside the
                // client lock.
                socket.close(1000, "stopped");
            }
            // When the listener is this manager, setConnectionState returns early because started
            // is already false, so connectionState stays Stopped.
            LanSessionManager manager = client.listenerRef;
            if (manager != null) {
                manager.setConnectionState(ConnectionState.Stopped);
            }
        }
        // The scheduler is closed only when it implements AutoCloseable. Any exception while
        // closing is swallowed so the scope cancel below still runs.
        ScheduledTaskRunner runner = this.scheduler;
        Object closeable = runner instanceof AutoCloseable ? runner : null;
        if (closeable != null) {
            try {
                RenderUtils.closeResource((AutoCloseable) closeable);
            } catch (Throwable ignored) {
                // 关闭失败时忽略
            }
        }
        // Only a scope created in the constructor is cancelled.
        if (this.ownsScope) {
            MutatorMutexRunner.cancelScope(this.scope, null);
        }
    }

    /**
     * Removes and closes the tracked session, then always disconnects the channel, even when no
     * session was tracked. Only an interrupted Pairing also sends LAN_CONNECTION_REJECTED and
     * resets the pairing state.
     */
    public final void removeSession(String socketId, FailureReason reason) {
        DeviceIdentified session;
        synchronized (this.lock) {
            session = (DeviceIdentified) this.sessions.remove(socketId);
            if (session != null) {
                closeSession(session);
            } else {
                session = null;
            }
        }
        // For a Pairing, the error goes out over signaling and reportFailure resets the step and
        // approval state.
        if (session instanceof Pairing) {
            ConnectionResult result = ConnectionResult.LAN_CONNECTION_REJECTED;
            sendError(this, result, socketId, null, 4);
            reportFailure(this, result);
        }
        this.channels.disconnect(socketId, reason);
    }

    /**
     * Approves the pending candidate only when the peer id matches and its expiry has not passed.
     * It then hands off to createPeerConnection outside the lock.
     */
    public final boolean approveCandidate(String peerId) {
        peerId.getClass();
        Object lockObject = this.lock;
        PendingCandidateState candidate;
        found: {
            synchronized (lockObject) {
                candidate = this.pendingCandidate;
                if (candidate != null) {
                    if (!NullSafeEquals.areEqual(candidate.session.peerId, peerId)) {
                        candidate = null;
                    }
                    if (candidate != null) {
                        // Returns false once the clock has passed expiresAt. The candidate stays
                        // stored until its own timeout runs.
                        if (((Number) this.clock.get()).longValue() > candidate.session.expiresAt) {
                            return false;
                        }
                        // The approval timer is cancelled and the candidate fields are cleared
                        // directly, not through clearPendingState, before the approval event is
                        // logged.
                        candidate.timeout.cancel();
                        this.pendingCandidate = null;
                        this.pendingPeerId = null;
                        this.pendingHostId = null;
                        this.pairingCode.set(null);
                        this.addEvent(PairingStep.ApprovalGranted, "\u7528\u6237\u5df2\u5141\u8bb8\u6d4f\u89c8\u5668\u8fde\u63a5", "\u4eba\u5de5\u5ba1\u6279\u5b8c\u6210\uff0c\u51c6\u5907\u521b\u5efa WebRTC PeerConnection", LoadState.Active);
                        break found;
                    }
                }
                return false;
            }
        }
        // The candidate was captured under lock, so its message and expiry stay usable after the
        // field has been nulled.
        return this.createPeerConnection(candidate.message, candidate.session.expiresAt);
    }

    /**
     * Used by both the code flow and the approval flow. It confirms the candidate over signaling,
     * opens a WebRTC session, then records a Pairing keyed by the peer id that times out at the
     * deadline.
     */
    public final boolean createPeerConnection(PairingCandidateMessage candidate, long deadline) {
        String peerId = candidate.peerId;
        WebSocketClient client = this.signaling;
        boolean accepted = true;
        // Passing true to CandidateCancelMessage accepts the candidate, while sendCandidateCancel
        // passes false to reject. A failed send ends the attempt with SIGNAL_UNAVAILABLE before
        // any session is opened.
        if (!client.send(new CandidateCancelMessage(candidate.hostId, peerId, true))) {
            reportFailure(this, ConnectionResult.SIGNAL_UNAVAILABLE);
            return false;
        }
        // The openSession result is read by ordinal: 0 means opened, 1 sends
        // LAN_CONNECTION_REJECTED, 2 sends CLIENT_LIMIT_REACHED. Any other ordinal is reported
        // through ErrorLog.noWhenBranch.
        int ordinal = this.channels.openSession(new SessionParams(peerId, candidate.deviceId)).ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    ConnectionResult result = ConnectionResult.CLIENT_LIMIT_REACHED;
                    sendError(this, result, peerId, null, 4);
                    reportFailure(this, result);
                    return false;
                }
                ErrorLog.noWhenBranch();
                return false;
            }
            ConnectionResult result = ConnectionResult.LAN_CONNECTION_REJECTED;
            sendError(this, result, peerId, null, 4);
            reportFailure(this, result);
            return false;
        }
        // The timeout is scheduled for the time left until the deadline, floored at 0. For
        // example, a deadline of 1,090,000 at clock 1,030,000 schedules 60,000 ms, and a past
        // deadline fires immediately.
        long remaining = deadline - ((Number) this.clock.get()).longValue();
        WebRtcStatsSink timeout = this.scheduler.schedule(remaining < 0L ? 0L : remaining, new DispatchTask(4, this, peerId));
        // started is re-checked because stop may have run during the signaling and openSession
        // calls. In that case the new session is not recorded.
        synchronized (this.lock) {
            if (!this.started) {
                accepted = false;
            } else {
                clearPendingState();
                String hostId;
                this.sessions.put(peerId, new Pairing(hostId = candidate.hostId, new PairingCandidate(hostId, candidate.deviceId, candidate.deviceLabel, JsonAccess.toStringMap(candidate.metadata)), deadline, timeout));
                this.addEvent(PairingStep.PeerCreated, "WebRTC PeerConnection \u5df2\u521b\u5efa", "\u7b49\u5f85\u7f51\u9875 Offer\u3001ICE \u5019\u9009\u548c\u4e09\u6761 DataChannel\uff1bSDP/ICE \u5185\u5bb9\u672a\u8bb0\u5f55", LoadState.Active);
                this.appendStep(new ConnectingState(peerId));
            }
        }
        // When the host stopped meanwhile, the timer and the just-opened channel are undone
        // outside the lock.
        if (!accepted) {
            timeout.cancel();
            this.channels.disconnect(peerId, FailureReason.ServiceStopped);
        }
        return accepted;
    }

    /**
     * Fans one byte array out to every open session's audio queue. Each session is limited to 8
     * queued audio entries and a shared media budget of 2097152 bytes.
     */
    public final void broadcastBytes(byte[] data) {
        PeerSessionManager peers = this.channels;
        peers.getClass();
        ArrayList list = peers.activeSessions();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            WebRtcSession session = (WebRtcSession) iterator.next();
            session.getClass();
            // Closed sessions are skipped. The check is repeated under the queue lock below.
            if (session.closed) {
                continue;
            }
            SendBufferQueue queue = session.sendQueue;
            queue.getClass();
            Object queueLock = queue.lock;
            queued: {
                synchronized (queueLock) {
                    // A closed queue or an array over the whole budget is skipped for this
                    // session. The continue after the block then skips the drain.
                    if (!queue.closed && data.length <= 2097152) {
                        // 放不下时逐个淘汰旧数据，直到可以入队或无可淘汰
                        do {
                            // Older entries are evicted one at a time until the array fits. For
                            // example, with mediaBytes 2,000,000 only 97,152 bytes are free, so a
                            // 100,000-byte array evicts until there is room or evictOldest returns
                            // false.
                            if (queue.audioQueue.size() < 8 && data.length <= 2097152 - queue.mediaBytes) {
                                queue.audioQueue.addLast(data);
                                queue.mediaBytes += data.length;
                                break queued;
                            }
                        } while (queue.evictOldest());
                    }
                    continue;
                }
            }
            // A drain task is queued on the session executor only after a successful enqueue.
            session.executor.execute(new DrainTask(session, 3));
        }
    }

    /**
     * Splits one encoded video frame into chunks sized for data channels, then offers the same
     * chunk list to every open session. Per-session backpressure drops frames until a keyframe can
     * be queued.
     */
    public final void sendVideoPayload(byte[] payload, boolean keyframe) {
        payload.getClass();
        PeerSessionManager peers = this.channels;
        peers.getClass();
        ArrayList list = peers.activeSessions();
        // With no active sessions it returns before taking a frame id, so ids are used only for
        // frames actually offered.
        if (list.isEmpty()) {
            return;
        }
        int frameId;
        // Frame ids come from a counter on the PeerSessionManager, read and incremented under its
        // lock, so concurrent senders never share an id.
        synchronized (peers.lock) {
            frameId = peers.nextFrameId;
            peers.nextFrameId = frameId + 1;
        }
        byte[] header = MagicBytes.HEADER;
        // An empty payload is reported through ErrorLog.illegalArgument, after a frame id has
        // already been taken.
        if (payload.length == 0) {
            ErrorLog.illegalArgument("视频载荷不能为空");
            return;
        }
        // This is a ceiling division by 16368. For example, a 40,000-byte payload gives
        // (40000+16367)/16368 = 3 chunks of 16368, 16368 and 7264 payload bytes.
        long chunkCount = (payload.length + 16367L) / 16368L;
        // The count is written as a 16-bit field, so 65535 chunks is the upper limit.
        if (1L > chunkCount || chunkCount >= 65536L) {
            ErrorLog.illegalArgument("视频分块数量超过 UShort");
            return;
        }
        int count = (int) chunkCount;
        ArrayList chunks = new ArrayList<>(count);
        // 每块：16 字节头部 + 最多 16368 字节载荷
        for (int index = 0; index < count; index++) {
            int start = index * 16368;
            int end = Math.min(payload.length, start + 16368);
            // Each buffer is 16 bytes plus its slice, for example 16384 bytes for a full chunk.
            // The fields after the magic prefix take 12 bytes (frame id 4, index 2, count 2,
            // keyframe flag 1, three zero bytes), so the prefix must fit the other 4.
            ByteBuffer buffer = ByteBuffer.allocate((end + 16) - start).order(ByteOrder.BIG_ENDIAN);
            buffer.put(MagicBytes.HEADER);
            buffer.putInt(frameId);
            buffer.putShort((short) index);
            buffer.putShort((short) count);
            // Every chunk carries the keyframe flag, and the receiver can read the index and total
            // count from each chunk.
            buffer.put(keyframe ? (byte) 1 : (byte) 0);
            buffer.put((byte) 0);
            buffer.put((byte) 0);
            buffer.put((byte) 0);
            buffer.put(payload, start, end - start);
            chunks.add(buffer.array());
        }
        // The chunks are built once and shared by all sessions, so every queue holds the same
        // arrays.
        ChunkedVideoFrame frame = new ChunkedVideoFrame(frameId, chunks, keyframe);
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            WebRtcSession session = (WebRtcSession) iterator.next();
            session.getClass();
            if (session.closed) {
                continue;
            }
            SendBufferQueue queue = session.sendQueue;
            queue.getClass();
            SendOutcome outcome;
            // The enqueue decision is made under the queue lock. The listener and executor calls
            // happen after it is released.
            synchronized (queue.lock) {
                if (queue.closed) {
                    outcome = new SendOutcome(false, false);
                } else {
                    int size = frame.totalSize();
                    boolean dropping = queue.droppingFrames;
                    decided: {
                        // While the queue is in dropping mode, every non-key frame is dropped.
                        // markDropped tells whether a Backpressure event should be raised this
                        // time.
                        if (dropping && !frame.keyFrame) {
                            boolean notify = queue.markDropped();
                            outcome = new SendOutcome(false, notify);
                        } else if (size > 2097152) {
                            if (!dropping) {
                                queue.dropFrames();
                            }
                            queue.droppingFrames = true;
                            boolean notify = queue.markDropped();
                            outcome = new SendOutcome(false, notify);
                        } else {
                            // When the queue is full (4 frames) or lacks the bytes, a delta frame
                            // is dropped and starts dropping mode. A keyframe instead clears
                            // queued frames and then evicts to make room.
                            if (queue.videoQueue.size() >= 4 || size > 2097152 - queue.mediaBytes) {
                                if (!frame.keyFrame) {
                                    if (!queue.droppingFrames) {
                                        queue.dropFrames();
                                    }
                                    queue.droppingFrames = true;
                                    boolean notify = queue.markDropped();
                                    outcome = new SendOutcome(false, notify);
                                    break decided;
                                }
                                // Dropping mode is entered only when the flush actually removed
                                // frames.
                                if (queue.dropFrames() > 0) {
                                    queue.droppingFrames = true;
                                }
                                // Evicts queued data until the keyframe fits or nothing is left to
                                // evict.
                                while (size > 2097152 - queue.mediaBytes && queue.evictOldest()) {
                                }
                                if (size > 2097152 - queue.mediaBytes) {
                                    if (!queue.droppingFrames) {
                                        queue.dropFrames();
                                    }
                                    queue.droppingFrames = true;
                                    boolean notify = queue.markDropped();
                                    outcome = new SendOutcome(false, notify);
                                    break decided;
                                }
                            }
                            // A keyframe queued during dropping mode clears the wait flag and sets
                            // keyframeRequested.
                            if (frame.keyFrame && queue.droppingFrames) {
                                queue.waitingForKeyframe = false;
                                queue.keyframeRequested = true;
                            }
                            queue.videoQueue.addLast(frame);
                            queue.mediaBytes += size;
                            outcome = new SendOutcome(true, false);
                        }
                    }
                }
            }
            // Backpressure is reported with the session's connection request id. It is raised only
            // when markDropped asked for a notification, so not on every dropped frame.
            if (outcome.dropped) {
                session.listener.invoke(new Backpressure(session.params.connectionRequestId));
            }
            // A drain is scheduled only for frames that were actually queued.
            if (outcome.queued) {
                session.executor.execute(new DrainTask(session, 4));
            }
        }
    }

    /**
     * Callers hold lock. It cancels and clears both the code-flow wait timer and the pending
     * approval candidate, and it clears the published pairing code. Invitation fields are left
     * alone.
     */
    public final void clearPendingState() {
        TimerHandle timer = this.candidateTimer;
        if (timer != null) {
            timer.cancel();
        }
        this.candidateTimer = null;
        this.pendingPeerId = null;
        this.pendingHostId = null;
        PendingCandidateState candidate = this.pendingCandidate;
        if (candidate != null) {
            candidate.timeout.cancel();
        }
        this.pendingCandidate = null;
        this.pairingCode.set(null);
    }

    /**
     * Callers hold lock. Any new approval state also discards the current invitation: timer,
     * request id, code and expiry. The next refreshState then starts a fresh request.
     */
    public final void setApprovalState(PairingStatus status) {
        TimerHandle timer = this.approvalTimer;
        if (timer != null) {
            timer.cancel();
        }
        this.approvalTimer = null;
        this.pairingDeviceId = null;
        this.approvedDeviceId = null;
        this.approvedExpiry = null;
        AtomicStateRef approval = this.approvalState;
        approval.getClass();
        approval.setValue(null, status);
    }

    /**
     * Handles one text message from a data channel. Any message that fails to parse, or that
     * arrives for an unknown or Reconnect socket, ends that session as ProtocolError. A Pairing
     * socket may only send a matching pairing.persisted, and a PairedDevice socket's traffic is
     * forwarded to the media service.
     */
    public final void handleClientMessage(ClientMessage message) {
        String text = message.text;
        Object result;
        try {
            JsonElement element = kotlinx.serialization.json.Json.Default.parseToJsonElement(text);
            Object parsed = null;
            if (element instanceof JsonObject) {
                parsed = element;
            }
            // Accepted only if the text is a JSON object with protocolVersion exactly
            // lan-datachannel-v1 and a non-blank type. A JSON array, a missing version or a blank
            // type all become null.
            if (parsed != null && NullSafeEquals.areEqual(JsonAccess.getString((JsonObject) parsed, "protocolVersion"), "lan-datachannel-v1")) {
                String parsedType = JsonAccess.getString((JsonObject) parsed, "type");
                if (parsedType == null || !(!StringUtils.isBlank(parsedType))) {
                    parsed = null;
                }
            } else {
                parsed = null;
            }
            result = parsed;
        } catch (Throwable th) {
            result = new FailureResult3(th);
        }
        // Parser exceptions are caught into a FailureResult3 and treated the same as a rejected
        // shape.
        JsonObject json = (JsonObject) (result instanceof FailureResult3 ? null : result);
        if (json == null) {
            removeSession(message.socketId, FailureReason.ProtocolError);
            return;
        }
        String type = JsonAccess.getString(json, "type");
        DeviceIdentified session;
        // Only the lookup holds the lock. The session may be replaced or removed while the
        // branches below run.
        synchronized (this.lock) {
            session = (DeviceIdentified) this.sessions.get(message.socketId);
        }

        // For a Pairing, any message other than a matching pairing.persisted falls through to the
        // ProtocolError removal below.
        if (session instanceof Pairing) {
            String announcedDeviceId = JsonAccess.getString(json, "deviceId");
            if (NullSafeEquals.areEqual(type, "pairing.persisted")) {
                Pairing pairing = (Pairing) session;
                // The announced device id must equal the pairing's, and the pairing must already
                // hold both a credential and a remoteAddress before anything is persisted.
                if (NullSafeEquals.areEqual(announcedDeviceId, pairing.getDeviceId()) && pairing.credential != null && pairing.remoteAddress != null) {

                    PairingStep browserStep = PairingStep.BrowserPersisted;
                    LoadState browserStatus = LoadState.Success;
                    synchronized (this.lock) {
                        this.addEvent(browserStep, "\u6d4f\u89c8\u5668\u5df2\u786e\u8ba4\u914d\u5bf9\u8bb0\u5f55\u6301\u4e45\u5316", "\u6536\u5230 pairing.persisted\uff1b\u51c6\u5907\u5199\u5165 App \u914d\u5bf9\u8bbe\u5907\u5b58\u50a8", browserStatus);
                    }
                    String socketId = message.socketId;
                    DeviceCredential credential = pairing.credential;
                    if (credential != null) {
                        String proof = pairing.remoteAddress;
                        if (proof != null) {
                            Object persisted;
                            try {
                                // Persists the candidate with the credential digest, the pairing's
                                // remoteAddress and the current time. A thrown exception becomes
                                // FailureResult3.
                                persisted = this.credentialStore.persistPairing(pairing.candidate, credential.digest, proof, ((Number) this.clock.get()).longValue());
                            } catch (Throwable th2) {
                                persisted = new FailureResult3(th2);
                            }
                            // If persisting fails, the session is removed with LanFailure. That
                            // also sends LAN_CONNECTION_REJECTED because it is still a Pairing.
                            if (persisted instanceof FailureResult3) {
                                this.removeSession(socketId, FailureReason.LanFailure);
                                return;
                            }
                            PairingStep appStep = PairingStep.AppPersisted;
                            LoadState appStatus = LoadState.Success;
                            synchronized (this.lock) {
                                this.addEvent(appStep, "App \u914d\u5bf9\u8bbe\u5907\u8bb0\u5f55\u5df2\u5199\u5165", "\u51ed\u8bc1\u6458\u8981\u548c\u6d4f\u89c8\u5668\u5143\u6570\u636e\u5df2\u539f\u5b50\u4fdd\u5b58\uff1b\u654f\u611f\u5185\u5bb9\u672a\u8bb0\u5f55", appStatus);
                            }
                            // The pairing timeout is cancelled before the session is replaced, so
                            // it cannot fire against the now-paired socket.
                            pairing.timeout.cancel();
                            synchronized (this.lock) {
                                String deviceId;
                                // The Pairing is replaced by a PairedDevice under the same socket
                                // id. Later data-channel messages then take the PairedDevice
                                // branch.
                                this.sessions.put(socketId, new PairedDevice(deviceId = pairing.getDeviceId(), deviceId));
                            }
                            this.publishDevices();
                            // The channel is marked paired before peer.ready is sent, so the
                            // PeerSessionManager treats it as paired when the browser reacts.
                            this.channels.markPaired(socketId);
                            // If peer.ready cannot be sent, the fresh PairedDevice is removed and
                            // the channel is torn down with LanFailure. The credential already
                            // persisted is not removed here.
                            if (!this.channels.sendMessage(socketId, buildPeerReadyMessage(pairing.getDeviceId()))) {
                                synchronized (this.lock) {
                                    DeviceIdentified removed = (DeviceIdentified) this.sessions.remove(socketId);
                                    if (removed != null) {
                                        closeSession(removed);
                                    }
                                }
                                ConnectionResult error = ConnectionResult.LAN_CONNECTION_REJECTED;
                                sendError(this, error, socketId, null, 4);
                                reportFailure(this, error);
                                this.channels.disconnect(socketId, FailureReason.LanFailure);
                                return;
                            }
                            // An optional service gets the current playback state for the new
                            // socket. It is skipped when none was supplied.
                            FenmeVanService service = this.fenmeVanService;
                            if (service != null) {
                                service.sendPlaybackState(socketId);
                            }
                            // The claim tells signaling that this socket is now bound. Failure
                            // takes the same teardown as peer.ready, but reports
                            // SIGNAL_UNAVAILABLE.
                            boolean claimed = this.signaling.send(new ClaimMessage(socketId));
                            Object lockObject = this.lock;
                            if (!claimed) {
                                synchronized (lockObject) {
                                    DeviceIdentified removed = (DeviceIdentified) this.sessions.remove(socketId);
                                    if (removed != null) {
                                        closeSession(removed);
                                    }
                                }
                                ConnectionResult error = ConnectionResult.SIGNAL_UNAVAILABLE;
                                sendError(this, error, socketId, null, 4);
                                reportFailure(this, error);
                                this.channels.disconnect(socketId, FailureReason.LanFailure);
                                return;
                            }
                            // Only after both sends succeed does the step become Connected.
                            // refreshState then hides or renews the invitation.
                            synchronized (lockObject) {
                                this.appendStep(new ConnectedState(socketId));
                            }
                            synchronized (this.lock) {
                                this.refreshState();
                                return;
                            }
                        }
                        ErrorLog.illegalState("Required value was null.");
                        return;
                    }
                    ErrorLog.illegalState("Required value was null.");
                    return;
                }
            }
            // The message is not a valid persistence confirmation for this Pairing, so the socket
            // is closed as a protocol error.
            this.removeSession(message.socketId, FailureReason.ProtocolError);
            return;
        }
        // Reconnect sockets have no data-channel messages to send at this stage, so any message is
        // a protocol error.
        if (session instanceof Reconnect) {
            this.removeSession(message.socketId, FailureReason.ProtocolError);
        } else {
            // A repeated pairing.persisted for the same device is ignored. Any other message is
            // forwarded as raw text.
            if (session instanceof PairedDevice) {
                if (!NullSafeEquals.areEqual(type, "pairing.persisted") || !NullSafeEquals.areEqual(JsonAccess.getString(json, "deviceId"), ((PairedDevice) session).deviceId)) {
                    FenmeVanService service = this.fenmeVanService;
                    if (service != null) {
                        String socketId = message.socketId;
                        String payload = message.text;
                        socketId.getClass();
                        StreamTarget target = service.activeStream.get();
                        if (target != null) {
                            // Messages go to the service's executor only while it has an active
                            // stream target, and are dropped silently otherwise.
                            service.executor.execute(new ForwardMessageTask(service, target, socketId, payload));
                        }
                    }
                }
            } else if (session != null) {
                ErrorLog.noWhenBranch();
            } else {
                this.removeSession(message.socketId, FailureReason.ProtocolError);
            }
        }
    }

    /**
     * Clears local state after a channel closes. A Pairing that closes is treated as a rejected
     * pairing. A PairedDevice whose credential still exists gets a store update with the current
     * time before the device list is republished.
     */
    public final void handleClientClosed(ConnectionClosedState event) {
        DeviceIdentified session;
        synchronized (this.lock) {
            session = (DeviceIdentified) this.sessions.remove(event.connectionRequestId);
            if (session != null) {
                closeSession(session);
            } else {
                session = null;
            }
        }
        if (session instanceof Pairing) {
            ConnectionResult result = ConnectionResult.LAN_CONNECTION_REJECTED;
            sendError(this, result, event.connectionRequestId, null, 4);
            reportFailure(this, result);
        }
        // The credential lookup uses the event's device id, so a device revoked meanwhile skips
        // the update.
        if (session instanceof PairedDevice && this.credentialStore.findCredential(event.deviceId) != null) {
            try {
                CredentialStore store = this.credentialStore;
                String deviceId = event.deviceId;
                long now = ((Number) this.clock.get()).longValue();
                store.getClass();
                deviceId.getClass();
                ExpiryFilter filter = new ExpiryFilter(now, 1);
                // Store failures are swallowed. The device list is republished either way.
                RegisteredDevice updated = (RegisteredDevice) store.execute(new CredentialAction(9, deviceId, filter));
            } catch (Throwable th) {
                // 更新失败不影响后续刷新
            }
            this.publishDevices();
        }
    }

    /**
     * Like removeSession, but with a caller-chosen result. It does not disconnect the channel, and
     * it sends an error only for a Pairing.
     */
    public final void rejectSession(String socketId, ConnectionResult result) {
        DeviceIdentified session;
        synchronized (this.lock) {
            session = (DeviceIdentified) this.sessions.remove(socketId);
            if (session != null) {
                closeSession(session);
            } else {
                session = null;
            }
        }
        if (session instanceof Pairing) {
            sendError(this, result, socketId, null, 4);
            reportFailure(this, result);
        }
    }

    /**
     * Handles a protocol error pushed by signaling. It first checks for a failure of the current
     * invitation request. Otherwise it matches the pending candidate and the session, resets
     * pairing state when they match, and disconnects the affected channel.
     */
    public final void handleRemoteClose(ProtocolErrorMessage error) {
        int candidateMatch;
        int always;
        int handled;
        synchronized (this.lock) {
            String requestId = error.requestId;
            candidateMatch = 0;
            always = 1;
            // An error carrying the live invitation request id replaces the invitation state. The
            // state becomes Connecting if a peer is busy, otherwise Unavailable, and the method
            // returns.
            if (requestId == null || !requestId.equals(this.pairingDeviceId)) {
                handled = 0;
            } else {
                setApprovalState(hasActivePeer() ? Connecting.INSTANCE : Unavailable.INSTANCE);
                handled = 1;
            }
        }
        if (handled != 0) {
            return;
        }
        String failedSocketId;
        synchronized (this.lock) {
            String peerId = error.peerId;
            failedSocketId = null;
            // The pairing state is reset when the error names either the code-flow peer or the
            // candidate awaiting approval.
            if (peerId != null) {
                if (peerId.equals(this.pendingPeerId)) {
                    candidateMatch = 1;
                } else {
                    String errorPeerId = error.peerId;
                    PendingCandidateState candidate = this.pendingCandidate;
                    if (NullSafeEquals.areEqual(errorPeerId, candidate != null ? candidate.session.peerId : null)) {
                        candidateMatch = 1;
                    }
                }
            }
            // The peer id serves as the key when no socket id is given, because pairing sessions
            // are keyed by peer id.
            String socketId = error.socketId;
            if (socketId == null) {
                socketId = error.peerId;
            }
            DeviceIdentified session;
            if (socketId != null && (session = (DeviceIdentified) this.sessions.remove(socketId)) != null) {
                closeSession(session);
            } else {
                session = null;
            }
            // A removed Pairing always forces the reset. Other outcomes reset only on a candidate
            // match. The ErrorState carries the error code and its retryAfterSeconds.
            if ((!(session instanceof Pairing) ? candidateMatch : always) != 0) {
                this.clearPendingState();
                this.appendStep(new ErrorState(new ErrorDetail(error.code, error.retryAfterSeconds)));
                this.refreshState();
            }
            if (socketId != null && session != null) {
                failedSocketId = socketId;
            }
        }
        // Disconnect only when a tracked session was actually removed, and do it after the lock is
        // released.
        if (failedSocketId != null) {
            this.channels.disconnect(failedSocketId, FailureReason.LanFailure);
        }
    }

    /**
     * Checks a reconnect proof against the challenge issued in handleConnectionRequest. On success
     * it opens a WebRTC session, records a Reconnect and claims the socket over signaling. Every
     * failure sends an error keyed by the request id and leaves no session.
     */
    public final void verifyCredential(ReconnectProofMessage proof) throws InvalidKeyException, NoSuchAlgorithmException {
        PendingRequest request;
        synchronized (this.lock) {
            // The pending request is removed before checking, so a second proof for the same id
            // gets CREDENTIAL_INVALID.
            request = (PendingRequest) this.pendingCredentials.remove(proof.requestId);
            if (request != null) {
                request.timeout.cancel();
            } else {
                request = null;
            }
        }
        // No matching challenge means it expired, was already used or never existed.
        if (request == null) {
            sendError(this, ConnectionResult.CREDENTIAL_INVALID, proof.requestId, null, 4);
            return;
        }
        // The credential is looked up again, so a device revoked after the challenge was issued is
        // refused with CREDENTIAL_REMOVED.
        RegisteredDevice device = this.credentialStore.findCredential(request.deviceId);
        if (device == null) {
            sendError(this, ConnectionResult.CREDENTIAL_REMOVED, proof.requestId, null, 4);
            return;
        }
        String protocolVersion = proof.protocolVersion;
        String hostId = proof.hostId;
        String deviceId = proof.deviceId;
        String requestId = proof.requestId;
        String nonce = proof.nonce;
        long expiresAt = proof.expiresAt;
        // The proof's fields are compared below with the issued record through equals. Any change
        // to host, device, nonce, request id, version or expiry makes the proof Invalid.
        ReconnectProofFields fields = new ReconnectProofFields(expiresAt, protocolVersion, hostId, deviceId, requestId, nonce);
        ReplayGuard guard = this.replayGuard;
        String digest = device.credentialDigest;
        String proofMac = proof.proofMac;
        guard.getClass();
        digest.getClass();
        proofMac.getClass();
        ReconnectProofFields issued;
        synchronized (guard.lock) {
            // The issued record is also removed whatever the outcome, so each challenge can be
            // checked only once.
            issued = (ReconnectProofFields) guard.issued.remove(requestId);
        }
        ProofCheck result;
        // A missing record counts as Replayed. This also covers records evicted for capacity or
        // expiry.
        if (issued == null) {
            result = ProofCheck.Replayed;
        } else {
            long now = ((Number) ((ConditionSupplier) guard.clock).get()).longValue();
            // The expiry check uses the guard's clock against the issued expiry.
            if (now > issued.expiresAt) {
                result = ProofCheck.Expired;
            } else if (!fields.equals(issued)) {
                result = ProofCheck.Invalid;
            } else {
                boolean valid = false;
                // The MAC is checked only for a non-negative clock, an unexpired proof and the
                // expected protocol version. Otherwise valid stays false and the result is
                // Invalid.
                if (now >= 0L && now <= expiresAt && protocolVersion.equals("lan-datachannel-v1")) {
                    CredentialCodec codec = DeviceCredential.emptyMarker;
                    byte[] key = CredentialCodec.decode(digest);
                    if (key != null) {
                        byte[] expected = CredentialCodec.decode(proofMac);
                        if (expected != null) {
                            String[] parts = new String[6];
                            String expiry = String.valueOf(expiresAt);
                            parts[0] = protocolVersion;
                            parts[1] = hostId;
                            parts[2] = deviceId;
                            parts[3] = requestId;
                            parts[4] = nonce;
                            parts[5] = expiry;
                            // The canonical text is the six fields joined with newlines: version,
                            // hostId, deviceId, requestId, nonce, expiresAt in decimal. The
                            // browser must build the same text.
                            String canonical = Sets.joinToString(ArrayUtils.asList(parts), "\n", null, null, null, 62);
                            // The stored credential digest must decode to 32 bytes to serve as the
                            // HMAC-SHA256 key. Other lengths are reported through
                            // ErrorLog.illegalArgument.
                            if (key.length != 32) {
                                ErrorLog.illegalArgument("\u51ed\u8bc1\u6458\u8981\u5fc5\u987b\u662f 32 \u5b57\u8282");
                                return;
                            }
                            Mac hmac = Mac.getInstance("HmacSHA256");
                            hmac.init(new SecretKeySpec(key, "HmacSHA256"));
                            byte[] bytes = canonical.getBytes(CharsetHolder.charset);
                            bytes.getClass();
                            byte[] computed = hmac.doFinal(bytes);
                            computed.getClass();
                            // MessageDigest.isEqual compares the full arrays, and different
                            // lengths never match.
                            valid = MessageDigest.isEqual(computed, expected);
                        }
                    }
                }
                result = valid ? ProofCheck.Valid : ProofCheck.Invalid;
            }
        }
        if (result != ProofCheck.Valid) {
            sendError(this, ConnectionResult.CREDENTIAL_INVALID, proof.requestId, null, 4);
            return;
        }
        PeerSessionManager peers = this.channels;
        String socketId = proof.requestId;
        String registeredId = request.deviceId;
        // Same ordinal mapping as in createPeerConnection. The session id is the request id, and
        // the device id comes from the stored request, not from the proof.
        int ordinal = peers.openSession(new SessionParams(socketId, registeredId)).ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    sendError(this, ConnectionResult.CLIENT_LIMIT_REACHED, proof.requestId, null, 4);
                    return;
                }
                ErrorLog.noWhenBranch();
                return;
            }
            sendError(this, ConnectionResult.LAN_CONNECTION_REJECTED, proof.requestId, null, 4);
            return;
        }
        // The Reconnect is recorded only after openSession succeeds, so sessions never names a
        // channel that failed to open.
        synchronized (this.lock) {
            Map active = this.sessions;
            String key = proof.requestId;
            String id = request.deviceId;
            BrowserMetadata metadata = request.metadata;
            active.put(key, new Reconnect(id, metadata));
        }
        WebSocketClient client = this.signaling;
        String claimId = proof.requestId;
        // The claim send result is not checked. A failed claim leaves the Reconnect in place.
        client.send(new ProtocolClaimMessage(claimId));
    }

    /**
     * Issues a reconnect challenge. It checks the host id and that the credential exists, stores a
     * 10-second challenge in the replay guard, starts an expiry timer for the pending request, and
     * sends the challenge over signaling.
     */
    public final void handleConnectionRequest(ConnectionRequestMessage request) {
        // Requests addressed to another host id are refused as CREDENTIAL_INVALID.
        if (!NullSafeEquals.areEqual(request.hostId, this.identity.hostId())) {
            sendError(this, ConnectionResult.CREDENTIAL_INVALID, request.requestId, null, 4);
            return;
        }
        // Unknown device ids get CREDENTIAL_REMOVED, so a revoked browser sees the same code as in
        // revokeCredential.
        RegisteredDevice device = this.credentialStore.findCredential(request.deviceId);
        if (device == null) {
            sendError(this, ConnectionResult.CREDENTIAL_REMOVED, request.requestId, null, 4);
            return;
        }
        ReplayGuard guard = this.replayGuard;
        String hostId = this.identity.hostId();
        String deviceId = device.deviceId;
        String requestId = request.requestId;
        guard.getClass();
        deviceId.getClass();
        requestId.getClass();
        // Blank ids and a negative clock are reported through ErrorLog.illegalArgument and the
        // method returns.
        if (StringUtils.isBlank(hostId)) {
            ErrorLog.illegalArgument("hostId 不能为空");
            return;
        }
        if (StringUtils.isBlank(deviceId)) {
            ErrorLog.illegalArgument("deviceId 不能为空");
            return;
        }
        if (StringUtils.isBlank(requestId)) {
            ErrorLog.illegalArgument("connectionRequestId 不能为空");
            return;
        }
        long now = ((Number) ((ConditionSupplier) guard.clock).get()).longValue();
        if (now < 0L) {
            ErrorLog.illegalArgument("当前时间不能为负数");
            return;
        }
        // The nonce is 32 random bytes from the guard's random source, encoded with the URL-safe
        // Base64 encoder. Any other length is refused.
        byte[] nonceBytes = (byte[]) ((Converter) guard.randomSource).generate(32);
        if (nonceBytes.length != 32) {
            ErrorLog.illegalArgument("随机源必须返回 32 字节");
            return;
        }
        String nonce = DeviceCredential.urlEncoder.encodeToString(nonceBytes);
        nonce.getClass();
        // The challenge lasts 10,000 ms. For example, a clock of 5,000 gives expiresAt 15,000.
        // addExact throws on overflow.
        long expiresAt = Math.addExact(now, 10000L);
        ReconnectProofFields fields = new ReconnectProofFields(expiresAt, "lan-datachannel-v1", hostId, deviceId, requestId, nonce);
        synchronized (guard.lock) {
            // Under the guard lock it drops expired records and any older record for this request
            // id, then makes room before inserting.
            guard.issued.entrySet().removeIf((new ExpiryFilter(now, 2))::matches);
            guard.issued.remove(requestId);
            // 超出容量时淘汰最早过期的条目
            while (guard.issued.size() >= 128) {
                Iterator iterator = guard.issued.entrySet().iterator();
                Object oldest;
                if (!iterator.hasNext()) {
                    oldest = null;
                } else {
                    oldest = iterator.next();
                    if (iterator.hasNext()) {
                        long oldestExpiry = ((ReconnectProofFields) ((Map.Entry) oldest).getValue()).expiresAt;
                        do {
                            Object next = iterator.next();
                            long nextExpiry = ((ReconnectProofFields) ((Map.Entry) next).getValue()).expiresAt;
                            if (oldestExpiry > nextExpiry) {
                                oldest = next;
                                oldestExpiry = nextExpiry;
                            }
                        } while (iterator.hasNext());
                    }
                }
                Map.Entry entry = (Map.Entry) oldest;
                if (entry == null) {
                    break;
                }
                guard.issued.remove(entry.getKey());
            }
            // The new record replaces the older one, so only the latest challenge for a request id
            // can verify.
            guard.issued.put(requestId, fields);
        }
        ScheduledTaskRunner runner = this.scheduler;
        long delay = fields.expiresAt - ((Number) this.clock.get()).longValue();
        // The timer runs until expiresAt, floored at 0. It is created before the pending entry
        // that holds it.
        TimerHandle timeout = runner.schedule(delay < 0L ? 0L : delay, new DispatchTask(5, this, request));
        synchronized (this.lock) {
            // A repeated request id replaces the earlier pending entry and cancels its timer, so
            // only one timer per id stays armed.
            PendingRequest previous = (PendingRequest) this.pendingCredentials.remove(request.requestId);
            if (previous != null) {
                previous.timeout.cancel();
            }
            Map pending = this.pendingCredentials;
            String key = request.requestId;
            String registeredId = device.deviceId;
            BrowserMetadata metadata = request.metadata;
            pending.put(key, new PendingRequest(registeredId, metadata, timeout));
        }
        WebSocketClient client = this.signaling;
        String challengeHostId = fields.hostId;
        String challengeDeviceId = fields.deviceId;
        String challengeRequestId = fields.requestId;
        String challengeNonce = fields.nonce;
        long challengeExpiresAt = fields.expiresAt;
        // The challenge fields sent equal the stored record, so a proof built from them passes the
        // equals check.
        client.send(new VerifyCredentialMessage(challengeHostId, challengeDeviceId, challengeRequestId, challengeNonce, challengeExpiresAt));
    }

    /**
     * ICE candidates are forwarded only for sockets in sessions. For them an event is logged
     * without the candidate text, and the candidate is applied on the session's executor.
     */
    public final void handleIceCandidates(IceCandidatesMessage message) {
        boolean containsKey;
        synchronized (this.lock) {
            containsKey = this.sessions.containsKey(message.socketId);
        }
        if (containsKey) {
            postEventSynced(this, PairingStep.IceExchange, "\u6b63\u5728\u4ea4\u6362 ICE \u5019\u9009", "\u5df2\u6536\u5230\u7f51\u9875\u5019\u9009\uff1b\u5019\u9009\u5185\u5bb9\u548c\u7f51\u7edc\u5730\u5740\u672a\u8bb0\u5f55");
            PeerSessionManager peers = this.channels;
            String socketId = message.socketId;
            IceCandidateInfo candidate = message.candidate;
            peers.getClass();
            socketId.getClass();
            candidate.getClass();
            WebRtcSession session = peers.getSession(socketId);
            if (session != null) {
                session.executor.execute(new IceCandidateTask(session, candidate, 0));
            }
        }
    }

    /**
     * Callers hold lock. It is true while a code-flow peer or an approval candidate is pending, or
     * while any session is still a Pairing. Reconnect and PairedDevice sessions do not count.
     */
    public final boolean hasActivePeer() {
        if (this.pendingCandidate == null && this.pendingPeerId == null) {
            Collection collection = this.sessions.values();
            collection.getClass();
            Iterable values;
            Iterable iterable = values = (Iterable) collection;
            if (!((Collection) values).isEmpty()) {
                Iterator iterator = iterable.iterator();
                do {
                    if (!iterator.hasNext()) {
                        return false;
                    }
                } while (!((DeviceIdentified) iterator.next() instanceof Pairing));
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Reads started and the session map together under lock, so a stopped host always answers
     * false.
     */
    public final boolean isPendingPeer(String socketId) {
        boolean present;
        synchronized (this.lock) {
            present = this.started && this.sessions.containsKey(socketId);
        }
        return present;
    }

    /**
     * Callers hold lock. It returns the invitation pair only when signaling is Connected and both
     * the request id and the code are known; otherwise it returns null.
     */
    public final ConnectionInfo currentConnectionInfo() {
        if (this.connectionState.getValue() == ConnectionState.Connected) {
            String requestId = this.pairingDeviceId;
            if (requestId != null) {
                String code = this.approvedDeviceId;
                if (code != null) {
                    return new ConnectionInfo(requestId, code);
                }
            }
        }
        return null;
    }

    /**
     * Entry point for parsed signaling messages. Everything is ignored unless started, and the
     * message is routed by type. Only host challenges, invitation results and pairing candidates
     * are handled inline; the other types go to dedicated methods or the session's executor.
     */
    public final void handleMessage(SignalingMessage message) throws InvalidKeyException, NoSuchAlgorithmException, SignatureException {
        boolean running;
        // started is read once under lock. A stop during the handling is detected later by the
        // called methods.
        synchronized (this.lock) {
            running = this.started;
        }
        if (running) {
            // Answers a host authentication challenge by signing it with the host key pair. It is
            // skipped when the challenge names another host or its expiry has passed.
            if (message instanceof HostChallengeMessage) {
                HostChallengeMessage challenge = (HostChallengeMessage) message;
                String hostId = challenge.hostId;
                IdentityProvider provider = this.identity;
                if (!NullSafeEquals.areEqual(hostId, provider.hostId())) {
                    return;
                }
                long now = ((Number) this.clock.get()).longValue();
                long expiresAt = challenge.expiresAt;
                if (now > expiresAt) {
                    return;
                }
                String challengeHostId = challenge.hostId;
                String challengeId = challenge.challengeId;
                String nonce = challenge.nonce;
                challengeHostId.getClass();
                challengeId.getClass();
                nonce.getClass();
                WebSocketClient client = this.signaling;
                // The signed text is six lines: version, host-auth, hostId, challengeId, nonce and
                // expiresAt. The public key is sent beside the signature.
                String[] parts = new String[6];
                parts[0] = "lan-datachannel-v1";
                parts[1] = "host-auth";
                parts[2] = challengeHostId;
                EncodingHolder holder = Encodings.holder;
                // The public key is sent in its standard encoded form, Base64-encoded.
                byte[] encoded = ((KeyPair) provider.keyPair.getValue()).getPublic().getEncoded();
                encoded.getClass();
                holder.getClass();
                Base64.Encoder encoder = EncodingHolder.encoder;
                String publicKey = encoder.encodeToString(encoded);
                publicKey.getClass();
                String signedChallengeId = parts[3] = challengeId;
                parts[4] = nonce;
                parts[5] = String.valueOf(expiresAt);
                byte[] bytes = Sets.joinToString(ArrayUtils.asList(parts), "\n", null, null, null, 62).getBytes(CharsetHolder.charset);
                bytes.getClass();
                // SHA256withECDSA returns a DER SEQUENCE of two INTEGERs. The reader checks the
                // 0x30 tag, that the length matches the rest of the buffer, and that no bytes
                // trail.
                Signature signer = Signature.getInstance("SHA256withECDSA");
                signer.initSign(((KeyPair) provider.keyPair.getValue()).getPrivate());
                signer.update(bytes);
                byte[] der = signer.sign();
                der.getClass();

                // DER 编码的 ECDSA 签名转为 64 字节的 r||s
                DerReader reader = new DerReader(der);
                if (reader.readByte() != 0x30) {
                    ErrorLog.illegalArgument("DER 标签不正确");
                    return;
                }
                if (reader.readLength() != der.length - reader.position) {
                    ErrorLog.illegalArgument("DER 序列长度不匹配");
                    return;
                }
                byte[] rPart = reader.readInteger();
                byte[] sPart = reader.readInteger();
                if (der.length - reader.position != 0) {
                    ErrorLog.illegalArgument("DER 签名包含尾随字节");
                    return;
                }

                // The raw form puts r in the first 32 bytes and s in the last 32. This holds only
                // when readInteger returns each value as exactly 32 bytes; a shorter s makes
                // arraycopy throw.
                byte[] raw = Arrays.copyOf(rPart, 64);
                System.arraycopy(sPart, 0, raw, 32, 32);
                String signature = encoder.encodeToString(raw);
                signature.getClass();

                // The signature goes out in raw r||s form, not DER, together with the challenge
                // fields.
                client.send(new HostAuthMessage(expiresAt, challengeHostId, signedChallengeId, nonce, publicKey, signature));
                return;
            } else if (message instanceof PairingInvitationCreatedMessage) {
                PairingInvitationCreatedMessage created = (PairingInvitationCreatedMessage) message;
                synchronized (this.lock) {
                    long now = ((Number) this.clock.get()).longValue();
                    if (!NullSafeEquals.areEqual(created.requestId, this.pairingDeviceId)) {
                        return;
                    }

                    SharedPreferencesHolder holder = DeviceKeys.holder;
                    if (DeviceKeys.decode(created.invitationCode) != null && created.expiresAt > now && !hasActivePeer()) {
                        this.approvedDeviceId = created.invitationCode;
                        this.approvedExpiry = created.expiresAt;
                        AtomicStateRef approval = this.approvalState;
                        String code = created.invitationCode;
                        long expiresAt = created.expiresAt;
                        AvailableCode available = new AvailableCode(expiresAt, code);
                        approval.getClass();
                        approval.setValue(null, available);
                        TimerHandle timer = this.approvalTimer;
                        if (timer != null) {
                            timer.cancel();
                        }
                        // The timer fires at the invitation's expiry. The one it replaces is
                        // cancelled first, so at most one expiry timer stays armed.
                        this.approvalTimer = this.scheduler.schedule(created.expiresAt - now, new DispatchTask(6, this, created));
                        return;
                    }
                    return;
                }
            } else if (message instanceof PairingCandidateMessage) {
                PairingCandidateMessage candidate = (PairingCandidateMessage) message;
                long now = ((Number) this.clock.get()).longValue();
                // The deadline is the earlier of the candidate's expiry and 90 seconds from now.
                // For example, at now 1,000,000 with expiresAt 1,200,000 the deadline is
                // 1,090,000.
                long deadline = Math.min(candidate.expiresAt, 90000L + now);
                Object outcome;
                synchronized (this.lock) {
                    PairingState current = (PairingState) this.currentStep.getValue();
                    // All three must match: the step's peer id, the stored host id and the stored
                    // peer id. A stale or unrelated candidate goes to the invitation check
                    // instead.
                    if (current instanceof ValidatingCode && NullSafeEquals.areEqual(((ValidatingCode) current).peerId, candidate.peerId) && NullSafeEquals.areEqual(this.pendingHostId, candidate.hostId) && NullSafeEquals.areEqual(this.pendingPeerId, candidate.peerId)) {
                        // An already expired code-flow candidate clears the pending state and
                        // results in PAIRING_CODE_EXPIRED.
                        if (deadline <= now) {
                            this.clearPendingState();
                            ConnectionResult expired = ConnectionResult.PAIRING_CODE_EXPIRED;
                            outcome = new StepOutcome(expired, true);
                        } else {
                            TimerHandle timer = this.candidateTimer;
                            if (timer != null) {
                                timer.cancel();
                            }
                            this.candidateTimer = null;
                            this.addEvent(PairingStep.CandidateReceived, "\u6536\u5230\u6d4f\u89c8\u5668\u5019\u9009\u4fe1\u606f", describeRequest(candidate.metadata), LoadState.Active);
                            // The code flow needs no manual approval. Its wait timer is stopped,
                            // and createPeerConnection runs after the lock is released.
                            outcome = new CandidateTimeoutOutcome(deadline);
                        }
                    } else {
                        Long expiry = this.approvedExpiry;
                        // The candidate is refused when no invitation is live, when its hostId
                        // differs from the invitation code, when the invitation has expired, or
                        // when another peer is busy.
                        if (this.pairingDeviceId == null || !NullSafeEquals.areEqual(this.approvedDeviceId, candidate.hostId) || expiry == null || expiry <= now || hasActivePeer()) {
                            outcome = new StepOutcome(3);
                        } else if (deadline <= now) {
                            this.setApprovalState(Unavailable.INSTANCE);
                            outcome = new StepOutcome(1);
                        } else {
                            // Moving approval to Connecting also clears the invitation, so a
                            // second candidate for the same code fails the check above.
                            this.setApprovalState(Connecting.INSTANCE);
                            String peerId = candidate.peerId;
                            String hostId = candidate.hostId;
                            String deviceId = candidate.deviceId;
                            String label = candidate.deviceLabel;
                            ClientMetadata metadata = JsonAccess.toStringMap(candidate.metadata);
                            PairingCandidate details = new PairingCandidate(hostId, deviceId, label, metadata);
                            CandidateSession session = new CandidateSession(peerId, details, now, deadline);
                            // The approval timeout fires at the deadline. The
                            // PendingCandidateState keeps the message so approveCandidate can
                            // build the peer connection from it.
                            TimerHandle timeout = this.scheduler.schedule(deadline - now, new DispatchTask(7, this, candidate));
                            this.pendingCandidate = new PendingCandidateState(candidate, session, timeout);
                            AtomicStateRef code = this.pairingCode;
                            code.getClass();
                            code.setValue(null, session);
                            // postEvent replaces the log with this one entry before appendStep
                            // adds the move to Claiming.
                            postEvent(this, PairingStep.CandidateReceived, "\u6536\u5230\u6d4f\u89c8\u5668\u5019\u9009\u4fe1\u606f", describeRequest(candidate.metadata));
                            String claimPeerId = candidate.peerId;
                            this.appendStep(new ClaimingState(claimPeerId));
                            outcome = NoOutcome.INSTANCE;
                        }
                    }
                }
                // Follow-up work runs after the lock is released, keyed by the outcome kind.
                if (outcome instanceof CandidateTimeoutOutcome) {
                    this.createPeerConnection(candidate, ((CandidateTimeoutOutcome) outcome).deadline);
                    return;
                }
                if (outcome.equals(NoOutcome.INSTANCE)) {
                    return;
                }
                if (!(outcome instanceof StepOutcome)) {
                    ErrorLog.noWhenBranch();
                    return;
                }
                // Every StepOutcome sends a rejecting cancel for the candidate. It then calls
                // reportFailure when the outcome has an error, or refreshState when its refresh
                // flag is set.
                WebSocketClient client = this.signaling;
                String cancelHostId = candidate.hostId;
                String cancelPeerId = candidate.peerId;
                client.send(new CandidateCancelMessage(cancelHostId, cancelPeerId, false));
                StepOutcome step = (StepOutcome) outcome;
                ConnectionResult error = step.error;
                if (error != null) {
                    reportFailure(this, error);
                    return;
                }
                if (step.refresh) {
                    synchronized (this.lock) {
                        this.refreshState();
                    }
                }
                return;
            } else if (message instanceof HeartbeatMessage) {
                return;
            } else if (message instanceof ConnectionRequestMessage) {
                handleConnectionRequest((ConnectionRequestMessage) message);
                return;
            } else if (message instanceof ReconnectProofMessage) {
                verifyCredential((ReconnectProofMessage) message);
                return;
            } else if (message instanceof WebRtcOfferMessage) {
                WebRtcOfferMessage offer = (WebRtcOfferMessage) message;
                boolean containsKey;
                synchronized (this.lock) {
                    containsKey = this.sessions.containsKey(offer.socketId);
                }
                if (!containsKey) {
                    return;
                }
                postEventSynced(this, PairingStep.OfferReceived, "\u6536\u5230\u7f51\u9875 WebRTC Offer", "SDP \u5185\u5bb9\u672a\u8bb0\u5f55\uff1b\u6b63\u5728\u751f\u6210 Answer \u5e76\u521b\u5efa DataChannel");
                PeerSessionManager peers = this.channels;
                String socketId = offer.socketId;
                String sdp = offer.sdp;
                peers.getClass();
                socketId.getClass();
                sdp.getClass();
                WebRtcSession session = peers.getSession(socketId);
                if (session != null) {
                    session.executor.execute(new ServiceTask(6, session, sdp));
                    return;
                }
                return;
            } else if (message instanceof IceCandidatesMessage) {
                handleIceCandidates((IceCandidatesMessage) message);
                return;
            } else if (message instanceof ProtocolErrorMessage) {
                handleRemoteClose((ProtocolErrorMessage) message);
                return;
            }
            return;
        }
        return;
    }

    /**
     * Ignored when not started. Connected triggers refreshState, which may request an invitation;
     * every other state marks approval Unavailable and drops the invitation.
     */
    public final void setConnectionState(ConnectionState state) {
        synchronized (this.lock) {
            if (!this.started) {
                return;
            }
            AtomicStateRef current = this.connectionState;
            current.getClass();
            current.setValue(null, state);
            if (state == ConnectionState.Connected) {
                this.refreshState();
            } else {
                this.setApprovalState(Unavailable.INSTANCE);
            }
        }
    }

    /**
     * Callers hold lock. It appends one entry stamped with the current clock through
     * MutatorMutexRunner.appendEvent and keeps the earlier entries.
     */
    public final void addEvent(PairingStep step, String title, String detail, LoadState status) {
        AtomicStateRef log = this.eventLog;
        log.setValue(null, MutatorMutexRunner.appendEvent((List) log.getValue(), new EventEntry(step, title, detail, status, ((Number) this.clock.get()).longValue())));
    }

    /**
     * Republishes the store's full device list, so changes made directly through credentialStore
     * are not visible until this runs.
     */
    public final void publishDevices() {
        ArrayList list = this.credentialStore.listDevices();
        AtomicStateRef devices = this.deviceList;
        devices.getClass();
        devices.setValue(null, list);
    }

    /**
     * Sends a rejecting cancel with false as the flag, the opposite of the accepting send in
     * createPeerConnection. The send result is ignored.
     */
    public final void sendCandidateCancel(PendingCandidateState candidate) {
        CandidateCancelMessage cancel = new CandidateCancelMessage(candidate.message.hostId, candidate.session.peerId, false);
        this.signaling.send(cancel);
    }
}
