/*
 * Packs thirteen one-argument callbacks into one class: dispatchId, fixed at construction, selects
 * the body in invoke, and each body casts the inherited receiver to its own type. The bodies cover
 * enabling or disabling a registration node, prefetch requests, error forwarding, hardware key
 * input for a text field, recents snapshots, reflective task snapshot lookup, media session
 * updates, network changes for the signaling socket and peer sessions, launches reported by toast
 * events, task posting, timed tasks and peer hub events. Several bodies hand their work to an
 * executor or to a coroutine on the io pool rather than doing it inline.
 */
package unnamed;

import android.app.IActivityTaskManager;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import io.github.fenmevan.VirtualRecentsActivity;
import io.github.fenmevan.FenmeVanService;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

public final class ServiceCommandLambda extends SessionListener {
    /**
     * The superclass also receives this value; invoke switches on this copy.
     */
    public final int dispatchId;

    public ServiceCommandLambda(int i, Object obj, Class cls, String str, String str2, int i2, int i3, int i4) {
        super(i, obj, cls, str, str2, i2, i3, i4);
        this.dispatchId = i4;
    }

    /**
     * Starts a ToastNotifier only when the service has a current stop state, a virtual display
     * owner with a non-negative display id exists, at least one session is connected, and the
     * package is neither blank nor the service's own; returns the unit object in every case.
     */
    private final Object launchTaskSnapshot(Object obj) {
        ToastEvent target = (ToastEvent) obj;
        target.getClass();
        FenmeVanService fenmeVanService = (FenmeVanService) this.receiver;
        // Read once and passed to the notifier, so the notifier gets the same stop state that
        // passed this check.
        ServiceEvent stopState = fenmeVanService.stopState.current();
        if (stopState != null) {
            ValuePair pending;
            // The service monitor guards reading virtualDisplayOwner and taking the sequence
            // number; the coroutine is launched only after the monitor is released.
            synchronized (fenmeVanService) {
                EventSource eventSource = fenmeVanService.virtualDisplayOwner;
                pending = null;
                if (eventSource != null) {
                    String launchedPackage = target.packageName;
                    String packageName = fenmeVanService.getPackageName();
                    packageName.getClass();
                    int displayId = eventSource.displayId;
                    LanSessionManager connectionRuntime = fenmeVanService.connectionRuntime;
                    if (connectionRuntime == null) {
                        SharedUtils.throwUninitialized("connectionRuntime");
                        throw null;
                    }
                    int sessionCount = ((Number) connectionRuntime.channels.connectedCount.getValue()).intValue();
                    // Ignore blank or own packages and skip when no display or no session is available.
                    if (StringUtils.isBlank(launchedPackage) || launchedPackage.equals(packageName) || displayId < 0 || sessionCount <= 0) {
                        eventSource = null;
                    }
                    if (eventSource != null) {
                        InputStateTracker sequenceState = fenmeVanService.inputState;
                        long nextSequence;
                        synchronized (sequenceState.lock) {
                            // Incremented under the tracker's own lock, so launches that take this
                            // lock each get a distinct number, e.g. counter 4 becomes 5 and 5 goes
                            // to the notifier.
                            nextSequence = sequenceState.counter += 1L;
                        }
                        Long boxedSequence = nextSequence;
                        pending = new ValuePair(eventSource, boxedSequence);
                    }
                }
            }
            // pending is non-null only when every filter above passed.
            if (pending != null) {
                EventSource virtualDisplaySurface = (EventSource) pending.first;
                long longValue = ((Number) pending.second).longValue();
                CoroutineScopeHandle launchScope = ScopeFactory.newScope();
                DefaultDispatcher dispatcher = DispatcherProvider.defaultDispatcher;
                SharedUtils.launchCoroutine(launchScope, DispatcherPool.io, new ToastNotifier(fenmeVanService, stopState, virtualDisplaySurface, target, longValue, null), 2);
            }
        }
        return UnitObject.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        // i2 is the consumed flag in case 3 and the loop index in case 8; obj2 holds the chosen
        // method in case 6.
        int i = this.dispatchId;
        int i2 = 0;
        Object obj2 = null;
        switch (i) {
            case 0:
                boolean booleanValue = (Boolean) obj;
                RegistrationNode node = (RegistrationNode) this.receiver;
                ItemHashSet pendingItems = node.pendingItems;
                // true only calls onEnabled; false releases pending items, then clears the set and
                // calls onDisabled.
                if (booleanValue) {
                    node.onEnabled();
                } else {
                    // Releases are launched only when the node has an owner; without one the items
                    // are simply dropped by clear.
                    if (node.owner != null) {
                        Object[] objArr = pendingItems.elements;
                        long[] jArr = pendingItems.metadata;
                        // length is the index of the last metadata word scanned; for a metadata
                        // array of 3 words it is 1, so words 0 and 1 are read.
                        int length = jArr.length - 2;
                        if (length >= 0) {
                            int i3 = 0;
                            // Walk the metadata words of the hash set and visit every occupied slot.
                            while (true) {
                                long j = jArr[i3];
                                if ((((~j) << 7) & j & (-9187201950435737472L)) != (-9187201950435737472L)) {
                                    // Every word but the last holds 8 slots; when i3 equals length
                                    // this gives 7, so with length 1 word 0 scans 8 slots and word
                                    // 1 scans 7.
                                    int slotCount = 8 - (~(i3 - length) >>> 31);
                                    for (int i4 = 0; i4 < slotCount; i4++) {
                                        // The low byte of j describes the current slot; a value
                                        // below 128 marks an occupied slot whose element sits at
                                        // index i3 * 8 + i4.
                                        if ((j & 255) < 128) {
                                            PendingItem item = (PendingItem) objArr[(i3 << 3) + i4];
                                            // Each item gets its own release block in the node's
                                            // scope, and the reference is captured before
                                            // pendingItems.clear() runs.
                                            MiscUtils.launch(node.getCoroutineScope(), null, null, new ItemReleaseBlock(node, item, null, 0), 3);
                                        }
                                        j >>= 8;
                                    }
                                    // A word with fewer than 8 slots is the last one, so the scan
                                    // ends after it.
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (i3 == length) {
                                    break;
                                }
                                i3++;
                            }
                        }
                    }
                    pendingItems.clear();
                    node.onDisabled();
                }
                return UnitObject.INSTANCE;
            case 1:
                // The list becomes a set before it reaches requestSink, so duplicate keys are sent
                // once.
                List list = (List) obj;
                list.getClass();
                Prefetcher prefetcher = (Prefetcher) this.receiver;
                prefetcher.getClass();
                prefetcher.requestSink.invoke(CollectionsUtil.toSet(list));
                try {
                    // Cancellation is rethrown so coroutine cancellation still propagates; any
                    // other exception is reported as PrefetchState.Failed instead of being thrown.
                    return (PrefetchState) prefetcher.task.run();
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception unused) {
                    return PrefetchState.Failed;
                }
            case 2:
                ((ErrorReceiver) this.receiver).receive((Throwable) obj);
                return UnitObject.INSTANCE;
            case 3:
                KeyEvent keyEvent = ((KeyEventWrapper) obj).nativeEvent;
                KeyInputHandler keyInputHandler = (KeyInputHandler) this.receiver;
                PreparedSelectionState preparedSelectionState = keyInputHandler.preparedSelectionState;
                boolean z = keyInputHandler.editable;
                InsertTextCommand insertCommand = null;
                // Only key-down events (action 0) whose character is not an ISO control character
                // can insert text.
                if (keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    DeadKeyCombiner deadKeyCombiner = keyInputHandler.deadKeyCombiner;
                    deadKeyCombiner.getClass();
                    int unicodeChar = keyEvent.getUnicodeChar();
                    Integer codePoint;
                    // A set high bit marks a dead key: remember it and combine it with the next key.
                    if (((-2147483648) & unicodeChar) != 0) {
                        deadKeyCombiner.pendingDeadChar = unicodeChar & Integer.MAX_VALUE;
                        codePoint = null;
                    } else {
                        Integer pendingDeadChar = deadKeyCombiner.pendingDeadChar;
                        if (pendingDeadChar != null) {
                            deadKeyCombiner.pendingDeadChar = null;
                            // getDeadChar returns 0 when the accent and this key have no combined
                            // form; then the plain key character is inserted and the accent is
                            // dropped.
                            int deadChar = KeyCharacterMap.getDeadChar(pendingDeadChar, unicodeChar);
                            codePoint = deadChar != 0 ? Integer.valueOf(deadChar) : Integer.valueOf(unicodeChar);
                        } else {
                            codePoint = unicodeChar;
                        }
                    }

                    // codePoint is null right after a dead key, so that key alone inserts nothing.
                    if (codePoint != null) {
                        String str = new StringBuilder().appendCodePoint(codePoint.intValue()).toString();
                        insertCommand = new InsertTextCommand(str, 1);
                    }
                }
                if (insertCommand != null) {
                    // Insertion happens only in an editable field; in a read-only one the event
                    // stays unconsumed and the key mapping below is not tried.
                    if (z) {
                        keyInputHandler.apply(MiscUtils.listOfSingle(insertCommand));
                        preparedSelectionState.cachedX = null;
                        i2 = 1;
                    }
                } else if (CommonStatics.keyEventType(keyEvent) == 2) {
                    // The key mapping is consulted only for events where keyEventType returns 2.
                    KeyCommand keyCommand = keyInputHandler.keyMapping.map(keyEvent);
                    // Commands that edit text are skipped when the field is not editable; commands
                    // that do not edit text still run.
                    if (keyCommand != null && (!keyCommand.editsText || z)) {
                        BooleanHolder consumed = new BooleanHolder();
                        // Starts true; the action receives this holder and may clear it to report
                        // the key as not consumed.
                        consumed.value = true;

                        KeyCommandAction action = new KeyCommandAction(keyCommand, keyInputHandler, consumed, 16);
                        TextValue textValue = keyInputHandler.value;
                        // The action works on a scratch PreparedSelection built from the current
                        // value, offset mapping, layout result and prepared selection state.
                        PreparedSelection preparedSelection = new PreparedSelection(textValue, keyInputHandler.offsetMapping, keyInputHandler.state.getLayoutResult(), preparedSelectionState);
                        action.invoke(preparedSelection);

                        // onValueChange is called only when the text or the selection differs from
                        // the current value.
                        if (preparedSelection.selection != textValue.selection || !SharedUtils.areEqual(preparedSelection.text, textValue.text)) {
                            keyInputHandler.onValueChange.invoke(TextValue.copyWith(textValue, preparedSelection.text, preparedSelection.selection, 4));
                        }
                        UndoTracker undoTracker = keyInputHandler.undoTracker;
                        if (undoTracker != null) {
                            // Set after every mapped command that runs, whether or not the value
                            // changed.
                            undoTracker.forceNextSnapshot = true;
                        }
                        if (consumed.value) {
                            i2 = 1;
                        }
                    }
                }
                return Boolean.valueOf(i2 != 0);
            case 4:
                // Cases 4 and 5 differ only in the last RecentsTaskBlock argument, 1 here and 0 in
                // case 5.
                SnapshotKey snapshotKey = (SnapshotKey) obj;
                snapshotKey.getClass();
                VirtualRecentsActivity virtualRecentsActivity = (VirtualRecentsActivity) this.receiver;
                if (!virtualRecentsActivity.exiting) {
                    // Nothing happens while the activity is exiting or when addTarget returns
                    // false.
                    if (virtualRecentsActivity.addTarget(snapshotKey)) {
                        EventSource currentSurface = virtualRecentsActivity.resolveCurrentSurface();
                        // With no current surface the activity finishes and removes its task
                        // instead of launching work.
                        if (currentSurface == null) {
                            virtualRecentsActivity.finishAndRemoveTask();
                        } else {
                            ScopeWrapper scope = virtualRecentsActivity.scope;
                            DefaultDispatcher dispatcher = DispatcherProvider.defaultDispatcher;
                            SharedUtils.launchCoroutine(scope, DispatcherPool.io, new RecentsTaskBlock(virtualRecentsActivity, currentSurface, snapshotKey, null, 1), 6);
                        }
                    }
                }
                return UnitObject.INSTANCE;
            case 5:
                SnapshotKey snapshotKey2 = (SnapshotKey) obj;
                snapshotKey2.getClass();
                VirtualRecentsActivity virtualRecentsActivity2 = (VirtualRecentsActivity) this.receiver;
                if (!virtualRecentsActivity2.exiting) {
                    if (virtualRecentsActivity2.addTarget(snapshotKey2)) {
                        EventSource currentSurface2 = virtualRecentsActivity2.resolveCurrentSurface();
                        if (currentSurface2 == null) {
                            virtualRecentsActivity2.finishAndRemoveTask();
                        } else {
                            ScopeWrapper scope2 = virtualRecentsActivity2.scope;
                            DefaultDispatcher dispatcher2 = DispatcherProvider.defaultDispatcher;
                            SharedUtils.launchCoroutine(scope2, DispatcherPool.io, new RecentsTaskBlock(virtualRecentsActivity2, currentSurface2, snapshotKey2, null, 0), 6);
                        }
                    }
                }
                return UnitObject.INSTANCE;
            case 6:
                int intValue = ((Number) obj).intValue();
                // Returns the snapshot object from the platform, or null when no usable overload
                // exists, both calls fail or return null, or a recoverable exception occurs.
                IActivityTaskManager iActivityTaskManager = ((SafeActivityTaskManager) this.receiver).activityTaskManager;
                try {
                    // Find the hidden getTaskSnapshot(int, boolean...) overloads via reflection.
                    Method[] methods = iActivityTaskManager.getClass().getMethods();
                    methods.getClass();

                    ArrayList arrayList = new ArrayList();
                    // Keeps every getTaskSnapshot overload whose first parameter is int and whose
                    // remaining parameters are all boolean, including one taking only the int.
                    for (Method method : methods) {
                        if (SharedUtils.areEqual(method.getName(), "getTaskSnapshot")) {
                            Class[] allTypes = method.getParameterTypes();
                            allTypes.getClass();
                            if (SharedUtils.areEqual(ArrayHelpers.firstOrNull(allTypes), int.class)) {
                                Class<?>[] parameterTypes = method.getParameterTypes();
                                parameterTypes.getClass();

                                List remainingTypes = ArrayHelpers.drop(1, parameterTypes);

                                if (remainingTypes.isEmpty()) {
                                    arrayList.add(method);
                                } else {
                                    boolean z2 = true;
                                    Iterator it = remainingTypes.iterator();
                                    while (true) {
                                        if (it.hasNext()) {
                                            if (!SharedUtils.areEqual((Class) it.next(), Boolean.TYPE)) {
                                                z2 = false;
                                                break;
                                            }
                                        } else {
                                            break;
                                        }
                                    }

                                    if (z2) {
                                        arrayList.add(method);
                                    }
                                }
                            }
                        }
                    }
                    // The three-parameter form is preferred and called as (taskId, true, true).
                    Iterator it2 = arrayList.iterator();
                    while (true) {
                        if (it2.hasNext()) {
                            Object next = it2.next();
                            if (((Method) next).getParameterTypes().length == 3) {
                                obj2 = next;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    Method method2 = (Method) obj2;
                    if (method2 != null) {
                        Object invoke;
                        try {
                            Boolean bool = Boolean.TRUE;
                            invoke = method2.invoke(iActivityTaskManager, Integer.valueOf(intValue), bool, bool);
                        } catch (Throwable th2) {
                            invoke = new FailureResult3(th2);
                        }
                        // A throwing call becomes a FailureResult3 and then null here, so it falls
                        // through to the two-parameter form instead of escaping.
                        if (invoke instanceof FailureResult3) {
                            invoke = null;
                        }
                        if (invoke != null) {
                            return invoke;
                        }
                    }
                    // Reset so the second search starts from null; it looks for the two-parameter
                    // form, called as (taskId, true).
                    obj2 = null;
                    Iterator it3 = arrayList.iterator();
                    while (true) {
                        if (it3.hasNext()) {
                            Object next2 = it3.next();
                            if (((Method) next2).getParameterTypes().length == 2) {
                                obj2 = next2;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    Method method3 = (Method) obj2;
                    // If no two-parameter form exists either, the result is null.
                    if (method3 == null) {
                        return null;
                    }
                    Object invoke2;
                    try {
                        invoke2 = method3.invoke(iActivityTaskManager, Integer.valueOf(intValue), Boolean.TRUE);
                    } catch (Throwable th3) {
                        invoke2 = new FailureResult3(th3);
                    }
                    // A failed two-parameter call also yields null.
                    if (invoke2 instanceof FailureResult3) {
                        return null;
                    }
                    return invoke2;
                } catch (CancellationException e2) {
                    throw e2;
                } catch (Exception e3) {
                    // A cancellation found by findCancellation is rethrown, exceptions that
                    // isRecoverable rejects are rethrown as they are, and the rest yield null.
                    CancellationException cancellation = ExceptionPolicy.findCancellation(e3);
                    if (cancellation != null) {
                        throw cancellation;
                    } else if (!ExceptionPolicy.isRecoverable(e3)) {
                        throw e3;
                    }
                    return null;
                }
            case 7:
                MediaSessionSnapshot mediaSessionSnapshot = (MediaSessionSnapshot) obj;
                mediaSessionSnapshot.getClass();
                FenmeVanService fenmeVanService2 = (FenmeVanService) this.receiver;
                ServiceEvent stopState2 = fenmeVanService2.stopState.current();
                // Only while the service has a current stop state; the snapshot is then handed to
                // the service executor together with that state.
                if (stopState2 != null) {
                    fenmeVanService2.executor.execute(new DispatchCallable(fenmeVanService2, stopState2, mediaSessionSnapshot, 10));
                }
                return UnitObject.INSTANCE;
            case 8:
                AddressState networkInfo = (AddressState) obj;
                networkInfo.getClass();
                LanSessionManager connectionRuntime = (LanSessionManager) this.receiver;
                connectionRuntime.getClass();

                boolean started;
                // started is read under the runtime lock, but the rest of this body runs after
                // that lock is released.
                synchronized (connectionRuntime.lock) {
                    started = connectionRuntime.started;
                }
                if (started) {
                    WebSocketClient webSocketClient = connectionRuntime.signaling;
                    webSocketClient.getClass();
                    WebSocketSession webSocketSession = null;
                    boolean networkChanged = false;
                    Object obj3 = webSocketClient.stateLock;
                    synchronized (obj3) {
                        // Only an active client reacts, and only when the new network handle
                        // differs from the one stored in lastPong, so a repeated notice for the
                        // same network leaves the socket alone.
                        if (webSocketClient.active) {
                            Long l = webSocketClient.lastPong;
                            long j = networkInfo.networkHandle;
                            if (l == null || l.longValue() != j) {
                                webSocketClient.lastPong = networkInfo.networkHandle;
                                // addExact throws ArithmeticException instead of wrapping if
                                // generation is already Long.MAX_VALUE.
                                webSocketClient.generation = Math.addExact(webSocketClient.generation, 1L);
                                ConnectorState connectJob = webSocketClient.connectJob;
                                if (connectJob != null) {
                                    connectJob.cancel();
                                }
                                webSocketClient.connectJob = null;
                                ConnectorState pingJob = webSocketClient.pingJob;
                                if (pingJob != null) {
                                    pingJob.cancel();
                                }
                                webSocketClient.pingJob = null;
                                // The socket is detached under stateLock and closed after it is
                                // released, so close and connect run without holding the lock.
                                webSocketSession = webSocketClient.webSocket;
                                webSocketClient.webSocket = null;
                                networkChanged = true;
                            }
                        }
                    }

                    // The network changed: drop the old socket and reconnect outside the lock.
                    if (networkChanged) {
                        LanSessionManager listener = webSocketClient.listenerRef;
                        if (listener != null) {
                            listener.setConnectionState(ConnectionState.Reconnecting);
                        }
                        if (webSocketSession != null) {
                            // 1001 is the WebSocket going-away close code.
                            webSocketSession.close(1001, "network changed");
                        }
                        webSocketClient.connect();
                    }

                    PeerSessionManager peerSessionManager = connectionRuntime.channels;
                    peerSessionManager.getClass();

                    ArrayList sessionList;
                    // Session objects are copied into a list under the manager's lock; the network
                    // update is then posted to each session's own executor outside that lock.
                    synchronized (peerSessionManager.lock) {
                        Collection values = peerSessionManager.sessions.values();
                        values.getClass();
                        Iterable iterable = (Iterable) values;

                        sessionList = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
                        for (SessionEntry entry : (Iterable<SessionEntry>) iterable) {
                            sessionList.add(entry.session);
                        }
                    }

                    int size = sessionList.size();
                    // i2 is still 0 here and serves as the loop index.
                    while (i2 < size) {
                        Object next3 = sessionList.get(i2);
                        i2++;
                        WebRtcSession webRtcSession = (WebRtcSession) next3;
                        webRtcSession.getClass();
                        webRtcSession.executor.execute(new ServiceTask(7, webRtcSession, networkInfo));
                    }
                }
                return UnitObject.INSTANCE;
            case 9:
                return launchTaskSnapshot(obj);
            case 10:
                ConditionSupplier conditionSupplier = (ConditionSupplier) obj;
                conditionSupplier.getClass();
                // Hands the supplier to the task runner and returns whatever post returns.
                return ((ServiceTaskRunner) this.receiver).post(conditionSupplier);
            case 11:
                long longValue2 = ((Number) obj).longValue();
                FenmeVanService fenmeVanService3 = (FenmeVanService) this.receiver;
                FrameSink frameSink = fenmeVanService3.stopState;
                ServiceEvent stopState3 = frameSink.current();
                // The timed task runs only for a current stop state; with none, the value is
                // dropped.
                if (stopState3 != null) {
                    frameSink.runFor(stopState3, new TimedServiceTask(fenmeVanService3, longValue2, 4));
                }
                return UnitObject.INSTANCE;
            default:
                PeerHubEvent peerEvent = (PeerHubEvent) obj;
                peerEvent.getClass();
                PeerSessionManager peerSessionManager2 = (PeerSessionManager) this.receiver;
                // Ready events mark the matching session ready and closed events remove it, each
                // followed by updateCounts under the lock; an unknown id leaves sessions unchanged
                // but still recomputes the counts.
                synchronized (peerSessionManager2.lock) {
                    if (peerEvent instanceof LanReadyEvent) {
                        SessionEntry sessionEntry = (SessionEntry) peerSessionManager2.sessions.get(((LanReadyEvent) peerEvent).connectionRequestId);
                        if (sessionEntry != null) {
                            sessionEntry.ready = true;
                        }
                        peerSessionManager2.updateCounts();
                    } else if (peerEvent instanceof ConnectionClosedState) {
                        peerSessionManager2.sessions.remove(((ConnectionClosedState) peerEvent).connectionRequestId);
                        peerSessionManager2.updateCounts();
                    }
                }
                // Every event is published after the lock is released, including types neither
                // branch handles.
                peerSessionManager2.eventBuffer.publish(peerEvent);
                return UnitObject.INSTANCE;
        }
    }
}
