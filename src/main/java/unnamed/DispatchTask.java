/*
 * Bundles many small deferred callbacks into one class. A constructor stores an integer kind and
 * two untyped operands, and execute (or a(), which forwards to it) switches on the kind, casts the
 * operands and runs that branch's work. The branches cover slot-table lookups, LAN pairing and
 * credential timeouts, HTTP/2 settings updates and listener failures, JSON alternative-name
 * mapping, open-addressed map iteration, text commits, display orientation bookkeeping and
 * broadcasts to clients. Kind 16 schedules a new kind 17 task that hands the merged settings to
 * the connection listener. Any kind without its own case falls through to the media-session
 * broadcast in the default branch.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.Display;
import android.view.inputmethod.InputConnection;
import android.widget.Toast;

import io.github.fenmevan.RemoteInputMethodService;
import io.github.fenmevan.VirtualLauncherActivity;
import io.github.fenmevan.FenmeVanService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.json.JsonNames;
import kotlinx.serialization.json.internal.JsonDecodingException;

public final class DispatchTask implements Action, qd0 {
    /**
     * What this operand is depends on kind. Each branch casts it to the type that branch expects,
     * so a mismatched pairing fails with ClassCastException when the task runs.
     */
    public final Object first;
    public final Object second;
    /**
     * Selects the branch in execute. Values 0 to 28 have their own cases, and every other value
     * runs the default media-session broadcast.
     */
    public final int kind;

    /**
     * Kind 14. The holder goes into first and the action into second, the reverse of the parameter
     * order, to match what case 14 casts.
     */
    public DispatchTask(Action action, StateHolder holder) {
        this.kind = 14;
        this.second = action;
        this.first = holder;
    }

    /** As a click handler (qd0): the home menu card of kind 8. */
    @Override // unnamed.qd0
    public final Object a() {
        return execute();
    }

    @Override // unnamed.Action
    public final Object execute() {
        // Each case reads its operands only from first and second. Most cases return
        // Unit.INSTANCE, while cases 1, 3, 18, 23 and 24 return a computed result.
        switch (this.kind) {
            case 0: {
                RegistryOwner registryOwner = (RegistryOwner) this.first;
                // Replaces the owner's action with the stored one. The previous action is dropped
                // without being run.
                registryOwner.action = (Action) this.second;
                return Unit.INSTANCE;
            }
            case 1: {
                ComposerHolder composerHolder = (ComposerHolder) this.first;
                Object target = this.second;
                Composer composer = composerHolder.composer;
                SlotTable slotTable = composer.slotTable;
                SlotReader reader = slotTable.openReader();
                ObjectLocation location = null;
                try {
                    // next is set inside the loop body, so the for-update moves to the following
                    // group only after that group's slots have been scanned.
                    int next;
                    // Find the first group whose node or one of its slots refers to the target
                    search:
                    for (int group = 0; group < slotTable.groupCount; group = next) {
                        if (reader.isGroup(group)) {
                            Object node = reader.node(group);
                            boolean matches;
                            // Identity comparison. A node matches when it is the target itself, or
                            // a RecomposeScope whose owner is the target.
                            if (node == target) {
                                matches = true;
                            } else {
                                RecomposeScope scope = node instanceof RecomposeScope ? (RecomposeScope) node : null;
                                matches = (scope != null ? scope.owner : null) == target;
                            }
                            if (matches) {
                                // A match on the group node records a null slot index, which
                                // separates it from a match found in one of the group's slots.
                                location = new ObjectLocation(group, null);
                                break;
                            }
                        }
                        int[] groups = reader.groups;
                        int slotStart = SlotTableUtils.slotAnchor(groups, group);
                        next = group + 1;
                        // Groups are stored as five ints each, and the fifth int of the next group
                        // is where its slots begin. The last group instead ends at the reader's
                        // total slot count. For example, slotStart 10 and a next-group anchor of
                        // 13 give 3 slots.
                        int slotCount = (next < reader.groupCount ? groups[(next * 5) + 4] : reader.slotCount) - slotStart;
                        for (int slotIndex = 0; slotIndex < slotCount; slotIndex++) {
                            Object slot = reader.slot(group, slotIndex);
                            boolean matches;
                            if (slot == target) {
                                matches = true;
                            } else {
                                RecomposeScope scope = slot instanceof RecomposeScope ? (RecomposeScope) slot : null;
                                matches = (scope != null ? scope.owner : null) == target;
                            }
                            if (matches) {
                                location = new ObjectLocation(group, Integer.valueOf(slotIndex));
                                break search;
                            }
                        }
                    }
                } finally {
                    // The reader is closed even when a lookup throws. The entry collection below
                    // opens its own separate reader.
                    reader.close();
                }
                List entries;
                if (location != null) {
                    int group = location.group;
                    Integer slotIndex = location.slotIndex;
                    SlotReader entryReader = slotTable.openReader();
                    ArrayList collected;
                    try {
                        collected = CloseUtils.collectEntries(entryReader, group, slotIndex);
                    } finally {
                        entryReader.close();
                    }
                    // The collected entries come first, followed by the composer's snapshot. When
                    // no group or slot matched, the result is the shared empty list and no
                    // snapshot is taken.
                    entries = Sets.plus(collected, composer.snapshot());
                } else {
                    entries = EmptyListHolder.EMPTY;
                }
                return new MutationResult(entries, composer.context);
            }
            case 2:
                ((MarkerRegistry) this.first).remove((Marker) this.second, false);
                return Unit.INSTANCE;
            case 3: {
                EnumHolder enumHolder = (EnumHolder) this.first;
                String serialName = (String) this.second;
                EnumBase builder = enumHolder.spec;
                // A cached spec is returned as is. Without one, a new spec is built on each call,
                // sized to the number of constants, with one entry per constant name in
                // declaration order.
                if (builder == null) {
                    Enum[] constants = enumHolder.constants;
                    builder = new EnumEntrySpec(serialName, constants.length);
                    for (Enum constant : constants) {
                        builder.addEntry(constant.name(), false);
                    }
                }
                return builder;
            }
            case 4: {
                LanSessionManager manager = (LanSessionManager) this.first;
                String sessionId = (String) this.second;
                Pairing pairing;
                // Only an entry that is a Pairing is removed. Other values stored under the same
                // id stay in the map.
                synchronized (manager.lock) {
                    Object entry = manager.sessions.get(sessionId);
                    pairing = entry instanceof Pairing ? (Pairing) entry : null;
                    if (pairing != null) {
                        manager.sessions.remove(sessionId);
                    }
                }
                // The timeout cancel, the error message, the failure report and the session
                // failure all run after the lock is released, and only when a Pairing was actually
                // removed.
                if (pairing != null) {
                    pairing.timeout.cancel();
                    LanSessionManager.sendError(manager, ConnectionResult.PAIRING_CODE_EXPIRED, sessionId, null, 4);
                    LanSessionManager.reportFailure(manager, ConnectionResult.PAIRING_CODE_EXPIRED);
                    manager.channels.failSession(sessionId, FailureReason.LanFailure);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                LanSessionManager manager = (LanSessionManager) this.first;
                ConnectionRequestMessage connectionRequest = (ConnectionRequestMessage) this.second;
                synchronized (manager.lock) {
                    // Removing the entry and cancelling its timeout happen under the manager lock.
                    // An unknown request id does nothing.
                    PendingRequest pendingCredential = (PendingRequest) manager.pendingCredentials.remove(connectionRequest.requestId);
                    if (pendingCredential != null) {
                        pendingCredential.timeout.cancel();
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                LanSessionManager manager = (LanSessionManager) this.first;
                PairingInvitationCreatedMessage message = (PairingInvitationCreatedMessage) this.second;
                String invitationRequestId = message.invitationRequestId;
                String code = message.code;
                synchronized (manager.lock) {
                    // Acts only when both the pairing device id matches the invitation request id
                    // and the approved device id matches the code. Otherwise the message is
                    // ignored.
                    if (Equality.equal(manager.pairingDeviceId, invitationRequestId) && Equality.equal(manager.approvedDeviceId, code)) {
                        ConnectionInfo currentConnectionInfo = manager.currentConnectionInfo();
                        if (currentConnectionInfo != null) {
                            // The current connection is closed before the approval state is reset
                            // and refreshed, all while the lock is held.
                            manager.signaling.closeConnection(currentConnectionInfo);
                        }
                        manager.setApprovalState(Unavailable.INSTANCE);
                        manager.refreshState();
                    }
                }
                return Unit.INSTANCE;
            }
            case 7: {
                LanSessionManager manager = (LanSessionManager) this.first;
                String claimRequestId = ((PairingCandidateMessage) this.second).claimRequestId;
                PendingCandidateState expired = null;
                synchronized (manager.lock) {
                    PendingCandidateState pendingCandidate = manager.pendingCandidate;
                    // The candidate expires only if it is still the one this claim request id
                    // refers to. A newer candidate with a different id is left alone.
                    if (pendingCandidate != null && Equality.equal(pendingCandidate.message.claimRequestId, claimRequestId)) {
                        expired = pendingCandidate;
                    }
                    if (expired != null) {
                        manager.clearPendingState();
                    }
                }
                if (expired != null) {
                    // The cancel message and the failure report are sent outside the lock, after
                    // the pending state has already been cleared.
                    manager.sendCandidateCancel(expired);
                    LanSessionManager.reportFailure(manager, ConnectionResult.PAIRING_CODE_EXPIRED);
                }
                return Unit.INSTANCE;
            }
            case 8:
                ((ValueCallback) this.first).invoke(((ValueHolder) this.second).value);
                return Unit.INSTANCE;
            case 9: {
                Reporter reporter = (Reporter) this.first;
                List<HostLauncherApp> apps = (List) this.second;
                ArrayList infos = new ArrayList(CollectionUtils.defaultCapacity(apps, 10));
                for (HostLauncherApp hostLauncherApp : apps) {
                    infos.add(hostLauncherApp.info);
                }
                // Infos are deduplicated by the key that KeyMapper(11) produces. The count
                // reported below is still the size of the original list, so three apps where two
                // share a key report 3 together with 2 component names.
                Iterable distinct = Sets.distinctBy(infos, new KeyMapper(11));
                ArrayList componentNames = new ArrayList(CollectionUtils.defaultCapacity(distinct, 10));
                Iterator it = distinct.iterator();
                while (it.hasNext()) {
                    componentNames.add(((LauncherAppInfo) it.next()).componentName());
                }
                reporter.report(apps.size(), componentNames);
                return Unit.INSTANCE;
            }
            case 10:
                ((ValueCallback) this.first).invoke((String) this.second);
                return Unit.INSTANCE;
            case 11:
                ((ValueCallback) this.first).invoke(((ValueEvent) this.second).value);
                return Unit.INSTANCE;
            case 12: {
                ValueEvent valueEvent = (ValueEvent) this.first;
                ((StateHolder) this.second).setValue(valueEvent.value);
                return Unit.INSTANCE;
            }
            case 13: {
                Context context = (Context) this.first;
                PermissionState permissionState = (PermissionState) this.second;
                Unit unit = Unit.INSTANCE;
                Intent intent = new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS");
                // If no activity can handle the settings intent, the toast is shown and nothing is
                // launched.
                if (intent.resolveActivity(context.getPackageManager()) == null) {
                    Toast.makeText(context, "\u65e0\u6cd5\u6253\u5f00\u7535\u6c60\u8bbe\u7f6e", 0).show();
                } else {
                    Object result;
                    // Any throwable from launch is captured as a FailureResult3, which shows the
                    // same toast. The branch returns Unit either way.
                    try {
                        permissionState.launch(intent);
                        result = unit;
                    } catch (Throwable th) {
                        result = new FailureResult3(th);
                    }
                    if (ResultUtils.exceptionOf(result) != null) {
                        Toast.makeText(context, "\u65e0\u6cd5\u6253\u5f00\u7535\u6c60\u8bbe\u7f6e", 0).show();
                    }
                }
                return unit;
            }
            case 14: {
                Action action = (Action) this.second;
                ((StateHolder) this.first).setValue(null);
                action.execute();
                return Unit.INSTANCE;
            }
            case 15: {
                RequestContext requestContext = (RequestContext) this.first;
                EventPayload eventPayload = (EventPayload) this.second;
                try {
                    // A listener IOException is logged at level 4 and the stream is closed with
                    // PROTOCOL_ERROR. An IOException from that close is swallowed, so this task
                    // never throws IOException.
                    requestContext.listener.onStream(eventPayload);
                } catch (IOException e) {
                    PlatformHolder.INSTANCE.log(4, "Http2Connection.Listener failure for " + requestContext.name, e);
                    try {
                        eventPayload.close(ErrorCode.PROTOCOL_ERROR, e);
                    } catch (IOException ignored) {
                    }
                }
                return Unit.INSTANCE;
            }
            case 16: {
                ConnectionHolder connectionHolder = (ConnectionHolder) this.first;
                ViewCallback incoming = (ViewCallback) this.second;
                ResultHolder resultHolder = new ResultHolder();
                RequestContext connection = (RequestContext) connectionHolder.connection;
                long delta;
                EventPayload[] streams;
                // Locks are taken in a fixed order: the writer first, then the connection. The
                // stream window adjustments happen only after both are released.
                synchronized (connection.writer) {
                    synchronized (connection) {
                        ViewCallback previous = connection.peerSettings;
                        ViewCallback merged = new ViewCallback();
                        // Start from the current peer settings and overlay every value present in the update
                        for (int id = 0; id < 10; id++) {
                            if (((1 << id) & previous.mask) != 0) {
                                merged.set(id, previous.values[id]);
                            }
                        }
                        for (int id = 0; id < 10; id++) {
                            if (((1 << id) & incoming.mask) != 0) {
                                merged.set(id, incoming.values[id]);
                            }
                        }
                        resultHolder.value = merged;
                        // The change in size between the merged and previous settings. A stream
                        // snapshot is taken only when this is nonzero and streams exist.
                        delta = (long) merged.size() - previous.size();
                        streams = delta != 0L && !connection.streams.isEmpty()
                                ? (EventPayload[]) connection.streams.values().toArray(new EventPayload[0])
                                : null;
                        connection.peerSettings = (ViewCallback) resultHolder.value;
                        // Queues a kind 17 task on the connection executor, with no delay, to
                        // deliver the merged settings to the listener.
                        OkHttpTaskRunner.schedule$default(connection.executor, connection.name + " onSettings", 0L, new DispatchTask(17, connection, resultHolder), 6);
                    }
                    try {
                        // The merged settings are applied through the writer while its lock is
                        // still held. A write failure closes the whole connection with
                        // PROTOCOL_ERROR.
                        connection.writer.applySettings((ViewCallback) resultHolder.value);
                    } catch (IOException e) {
                        connection.close(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e);
                    }
                }
                if (streams != null) {
                    for (EventPayload stream : streams) {
                        synchronized (stream) {
                            // Every stream's window shifts by the same delta. Waiters are woken
                            // only when the delta is positive, because a shrink cannot unblock
                            // them.
                            stream.windowSize += delta;
                            if (delta > 0L) {
                                stream.notifyAll();
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 17: {
                RequestContext requestContext = (RequestContext) this.first;
                ResultHolder resultHolder = (ResultHolder) this.second;
                // Runs on the executor as scheduled by case 16, and receives the settings stored
                // in the shared result holder.
                requestContext.listener.onSettings(requestContext, (ViewCallback) resultHolder.value);
                return Unit.INSTANCE;
            }
            case 18: {
                Descriptor descriptor = (Descriptor) this.first;
                JsonCodec jsonFormat = (JsonCodec) this.second;
                Map names = new LinkedHashMap();
                JsonSettings configuration = jsonFormat.configuration;
                // Validation runs before any names are collected.
                Equality.validate(jsonFormat, descriptor);
                int elementsCount = descriptor.elementsCount();
                for (int index = 0; index < elementsCount; index++) {
                    Iterable annotations = descriptor.getElementAnnotations(index);
                    ArrayList matching = new ArrayList();
                    for (Object annotation : annotations) {
                        if (annotation instanceof JsonNames) {
                            matching.add(annotation);
                        }
                    }
                    // Alternative names are read only when an element carries exactly one
                    // JsonNames annotation. An element with none or several contributes nothing.
                    JsonNames jsonNames = (JsonNames) (matching.size() == 1 ? matching.get(0) : null);
                    if (jsonNames != null) {
                        String[] alternatives = jsonNames.names();
                        if (alternatives != null) {
                            for (String name : alternatives) {
                                String kind;
                                if (Equality.equal(descriptor.getKind(), SerialKindValues.ENUM)) {
                                    kind = "enum value";
                                } else {
                                    kind = "property";
                                }
                                // Any repeat of a name throws, whether it comes from another
                                // element or from the same one. For example, element 0 with names
                                // a and b, followed by element 2 with name b, fails at b and cites
                                // element 0.
                                if (names.containsKey(name)) {
                                    String message = "The suggested name '" + name + "' for " + kind + " " + descriptor.elementName(index)
                                            + " is already one of the names for " + kind + " "
                                            + descriptor.elementName(((Number) MapUtils.getValue(name, names)).intValue()) + " in " + descriptor;
                                    throw new JsonDecodingException(MeasureHelper.withMessage(-1, message, null, null, null));
                                }
                                // Maps the name to its element index. The LinkedHashMap keeps
                                // names in the order they were declared.
                                names.put(name, Integer.valueOf(index));
                            }
                        }
                    }
                }
                // Returns the shared empty map when no element declared alternative names.
                return names.isEmpty() ? EmptyMapHolder.EMPTY : names;
            }
            case 19: {
                ListState listState = (ListState) this.first;
                Marker marker = (Marker) this.second;
                synchronized (listState.lock) {
                    AtomicStateRef state = listState.state;
                    Iterable current = (Iterable) state.getValue();
                    ArrayList kept = new ArrayList();
                    // Keep the entries up to, but not including, the marker
                    for (Object item : current) {
                        // Elements are compared with Equality.equal. If the marker is absent,
                        // every entry is kept, and the state still receives a new list.
                        if (Equality.equal((Marker) item, marker)) {
                            break;
                        }
                        kept.add(item);
                    }
                    // The truncated list is written while the list lock is held, so concurrent
                    // truncations are serialized.
                    state.set(null, kept);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Dispatcher dispatcher = (Dispatcher) this.first;
                Completer completer = (Completer) this.second;
                // The completer fires only when the counter reads exactly zero. Any other value
                // skips it without retrying.
                if (((AnimationTimer) dispatcher.counter).get() == 0) {
                    completer.complete();
                }
                return Unit.INSTANCE;
            }
            case 21:
                ((ListenerHolder) this.first).listener = (CallbackListener) this.second;
                return Unit.INSTANCE;
            case 22: {
                OpenMap openMap = (OpenMap) this.first;
                KeyConsumer keyConsumer = (KeyConsumer) this.second;
                Object[] values = openMap.values;
                long[] control = openMap.control;
                // Two is subtracted from the array length when computing the last index scanned.
                // An array shorter than two gives a negative index and skips the scan entirely.
                int lastIndex = control.length - 2;
                // Walk the control words and visit every occupied slot
                if (lastIndex >= 0) {
                    int index = 0;
                    while (true) {
                        long word = control[index];
                        // A control word that fails this bit test is skipped without visiting its
                        // slots.
                        if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                            // Evaluates to 8 for every word before the last and to 7 for the last.
                            // With four control words, lastIndex is 2, so words 0 and 1 scan 8
                            // slots and word 2 scans 7.
                            int count = 8 - (~(index - lastIndex) >>> 31);
                            for (int slot = 0; slot < count; slot++) {
                                // Within a word, each byte below 128 marks a slot whose value sits
                                // at index times 8 plus the slot number. The word is shifted one
                                // byte per slot.
                                if ((255L & word) < 128L) {
                                    keyConsumer.accept(values[(index << 3) + slot]);
                                }
                                word >>= 8;
                            }
                            // A partial count only occurs on the last word, so scanning stops
                            // there.
                            if (count != 8) {
                                break;
                            }
                        }
                        if (index == lastIndex) {
                            break;
                        }
                        index++;
                    }
                }
                return Unit.INSTANCE;
            }
            case 23: {
                InputConnection inputConnection = (InputConnection) this.first;
                String text = (String) this.second;
                int unused = RemoteInputMethodService.DEFAULT_VALUE;
                Object result;
                try {
                    // The cursor position of 1 places the cursor after the committed text.
                    result = inputConnection.commitText(text, 1);
                } catch (Throwable th) {
                    result = new FailureResult3(th);
                }
                Boolean fallback = Boolean.FALSE;
                // A throwable from the commit becomes FALSE, so callers always receive a Boolean
                // result.
                return (Boolean) (result instanceof FailureResult3 ? fallback : result);
            }
            case 24: {
                DisplayRotationController displayRotationController = (DisplayRotationController) this.first;
                OrientationMode orientationMode = (OrientationMode) this.second;
                DisplayLookup displayLookup = DisplayResolver.INSTANCE;
                // The stored value may be a WeakReference or a direct object. A cleared reference,
                // or an owner that is not a RecentTask, yields NoDisplayResult.
                Object owner = displayRotationController.value instanceof java.lang.ref.WeakReference
                        ? ((java.lang.ref.WeakReference) displayRotationController.value).get() : displayRotationController.value;
                Display display = owner instanceof RecentTask ? DisplayResolver.resolve((RecentTask) owner) : null;
                return display == null ? NoDisplayResult.INSTANCE : DisplayOrientationController.setIgnoreOrientation(display, orientationMode);
            }
            case 25: {
                Intent intent = (Intent) this.first;
                VirtualLauncherActivity virtualLauncherActivity = (VirtualLauncherActivity) this.second;
                RecentsRegistry recentsRegistry = RecentsRegistry.INSTANCE;
                String packageName = virtualLauncherActivity.getPackageName();
                ComponentName component = intent.getComponent();
                // Intents with no component, or aimed at this app's own package, leave the
                // orientation untouched.
                if (component != null && !Equality.equal(component.getPackageName(), packageName)) {
                    DisplayRegistry displayRegistry = RecentsRegistry.displays;
                    String targetPackage = component.getPackageName();
                    String className = component.getClassName();
                    synchronized (displayRegistry) {
                        // The orientation is updated only when some registry entry satisfies the
                        // predicate built from the target package and class.
                        if (CollectionQueries.any((ArrayList) displayRegistry.entries, new ConfigAction(1, targetPackage, className))) {
                            DisplayEntry displayEntry = (DisplayEntry) Sets.lastOrNull((ArrayList) displayRegistry.entries);
                            OrientationMode mode;
                            // The mode comes from the last registry entry if there is one.
                            // Otherwise it comes from the default display's state, and
                            // FOLLOW_DISPLAY is used when there is no default id or no state for
                            // it.
                            if (displayEntry != null) {
                                mode = displayEntry.mode;
                            } else {
                                Integer defaultId = (Integer) displayRegistry.defaultId;
                                if (defaultId != null) {
                                    DisplayState displayState = (DisplayState) ((LinkedHashMap) displayRegistry.states).get(defaultId);
                                    mode = displayState != null ? displayState.mode : OrientationMode.FOLLOW_DISPLAY;
                                } else {
                                    mode = OrientationMode.FOLLOW_DISPLAY;
                                }
                            }
                            displayRegistry.orientation = mode;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 26: {
                ActivityManager.RunningTaskInfo runningTaskInfo = (ActivityManager.RunningTaskInfo) this.first;
                VirtualDisplayLaunchRequest launchRequest = (VirtualDisplayLaunchRequest) this.second;
                RecentsRegistry recentsRegistry = RecentsRegistry.INSTANCE;
                // On SDK 29 and later the task id is read from taskId, and on older releases from
                // id. No display id is passed.
                RecentsRegistry.displays.register(Build.VERSION.SDK_INT >= 29 ? runningTaskInfo.taskId : runningTaskInfo.id, launchRequest.packageName, launchRequest.activityName, null);
                return Unit.INSTANCE;
            }
            case 27: {
                RecentTaskTracker tracker = (RecentTaskTracker) this.first;
                RecentTask recentTask = (RecentTask) this.second;
                InitializerRegistry initializerRegistry = tracker.registry;
                synchronized (initializerRegistry) {
                    VirtualRecentsCommand command = (VirtualRecentsCommand) initializerRegistry.initializers.get(recentTask.displayId);
                    // The initializer is removed only if its generation matches the task's. A
                    // newer command registered for the same display survives a callback from an
                    // older task.
                    if (command != null && command.generation == recentTask.generation) {
                        initializerRegistry.initializers.remove(Integer.valueOf(recentTask.displayId));
                    }
                }
                return Unit.INSTANCE;
            }
            case 28: {
                FenmeVanService fenmeVanService = (FenmeVanService) this.first;
                RemoteInputSession remoteInputSession = (RemoteInputSession) this.second;
                if (remoteInputSession != null) {
                    // The session id is stored in sessionStartTime, and it is what the finished
                    // message below reports.
                    fenmeVanService.sessionStartTime = remoteInputSession.id;
                    fenmeVanService.broadcastToClients(ClientMessages.sessionMessage(remoteInputSession));
                } else {
                    long sessionId = fenmeVanService.sessionStartTime;
                    // A finished message is sent only when an id is stored, and the id is reset to
                    // 0 first. Repeated null updates therefore broadcast at most once per session.
                    // For example, a stored id of 42 sends a message ending in "sessionId":42}.
                    if (sessionId > 0L) {
                        fenmeVanService.sessionStartTime = 0L;
                        fenmeVanService.broadcastToClients("{\"protocolVersion\":\"lan-datachannel-v1\",\"type\":\"text-input\",\"state\":\"finished\",\"sessionId\":"
                                + sessionId + "}");
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                FenmeVanService fenmeVanService = (FenmeVanService) this.first;
                MediaSessionSnapshot mediaSessionState = (MediaSessionSnapshot) this.second;
                Unit unit = Unit.INSTANCE;
                LanSessionManager connectionRuntime = fenmeVanService.connectionRuntime;
                if (connectionRuntime == null) {
                    // An uninitialized connection runtime is reported through throwUninitialized.
                    // The throw null after it ends the branch if that call returns.
                    Equality.throwUninitialized("connectionRuntime");
                    throw null;
                }
                // The snapshot is broadcast only when the channel event flow holds a value above
                // zero.
                if (((Number) connectionRuntime.channels.channelEventFlow.getValue()).intValue() > 0) {
                    fenmeVanService.broadcastToClients(Equality.encode(mediaSessionState));
                }
                return unit;
            }
        }
    }

    /**
     * Kind 23 stores only the input connection and the text.
     */
    public DispatchTask(RemoteInputMethodService remoteInputMethodService, InputConnection inputConnection, String text) {
        this.kind = 23;
        this.first = inputConnection;
        this.second = text;
    }

    /**
     * Kind 19 stores the list state and the marker.
     */
    public DispatchTask(ListState listState, Marker marker, boolean flag) {
        this.kind = 19;
        this.first = listState;
        this.second = marker;
    }

    /**
     * General form, used with any kind that execute handles, including the kind 17 task scheduled
     * from case 16.
     */
    public DispatchTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
