/*
 * One Converter type with many behaviours: caseIndex, fixed at construction, picks a branch of
 * convert, and target is cast to a different context type in each branch while the argument is
 * cast to that branch's item type. Branches cover debug strings for collections, maps and edit
 * commands, counters and property writes, coroutine shutdown and lock release, snapshot and
 * dependency tracking, layout placement, and orientation replay flows on a window. The
 * ActionConfig constructor always selects case 26, which calls another SwitchingFunction held in
 * the config with FOLLOW_DISPLAY. A target or item of the wrong type for the selected case fails
 * with ClassCastException.
 */
package unnamed;

import android.os.Bundle;
import android.view.Display;

import androidx.compose.ui.layout.Placeable;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

public final class SwitchingFunction implements Converter {
    /**
     * Selects the branch of convert; any value above 28 reaches the default branch, which compares
     * editor ids.
     */
    public final int caseIndex;
    /**
     * Context object for the selected branch; its real type is given by the cast at the start of
     * that branch.
     */
    public final Object target;

    /**
     * Always selects case 26, the orientation flow driven by the config's session, handle,
     * processor and decision maker.
     */
    public SwitchingFunction(ActionConfig target) {
        this.caseIndex = 26;
        this.target = target;
    }

    @Override
    public final Object convert(Object item) {
        switch (this.caseIndex) {
            case 0:
                // Compared by identity, so a collection that contains itself prints "(this
                // Collection)" instead of recursing forever.
                return item == (BaseCollection) this.target ? "(this Collection)" : String.valueOf(item);
            case 1:
                // Formats one map entry as key=value, with self-references shown as "(this Map)";
                // e.g. key "a", value 1 gives "a=1".
                final SimpleMap map = (SimpleMap) this.target;
                Map.Entry entry = (Map.Entry) item;
                entry.getClass();
                StringBuilder sb = new StringBuilder();
                Object entryKey = entry.getKey();
                // Key and value are checked separately, so an entry whose value is the map itself
                // prints "k=(this Map)".
                StringBuilder keyPart = sb.append(entryKey == map ? "(this Map)" : String.valueOf(entryKey)).append('=');
                Object entryValue = entry.getValue();
                return keyPart.append(entryValue != map ? String.valueOf(entryValue) : "(this Map)").toString();
            case 2:
                FloatSink receiver = (FloatSink) item;
                // Reads a Number from the supplier each call and pushes it into the sink as a
                // float.
                receiver.accept(((Number) ((ConditionSupplier) this.target).get()).floatValue());
                return UnitObject.INSTANCE;
            case 3:
                final PairBase pair = (ControllerPair) this.target;
                LayoutTarget layoutTarget = (LayoutTarget) item;
                ((PrimaryControl) pair.first).setActive(true);
                ((SecondaryControl) pair.second).setActive(true);
                return new PairEffect(layoutTarget, pair, 0);
            case 4:
                final EditCommand other = (EditCommand) this.target;
                EditCommand command = (EditCommand) item;
                // The command identical to target is marked with " > " and the others with three
                // spaces, so the list lines up and the marked one stands out.
                String prefix = (other == command) ? " > " : "   ";
                if (command instanceof CommitTextCommand) {
                    StringBuilder sb2 = new StringBuilder("CommitTextCommand(text.length=");
                    // Only the text length is shown, never the text itself.
                    sb2.append(((CommitTextCommand) command).annotatedText.text.length());
                    sb2.append(", newCursorPosition=");
                    return prefix + StringHelpers.appendWithSuffix(sb2, ((CommitTextCommand) command).newCursorPosition, ')');
                }
                if (command instanceof SetComposingTextCommand) {
                    StringBuilder sb3 = new StringBuilder("SetComposingTextCommand(text.length=");
                    sb3.append(((SetComposingTextCommand) command).annotatedText.text.length());
                    sb3.append(", newCursorPosition=");
                    return prefix + StringHelpers.appendWithSuffix(sb3, ((SetComposingTextCommand) command).newCursorPosition, ')');
                }
                if (command instanceof ComposingRegionCommand) {
                    return prefix + ((ComposingRegionCommand) command).toString();
                }
                if (command instanceof DeleteSurroundingCommand) {
                    return prefix + ((DeleteSurroundingCommand) command).toString();
                }
                if (command instanceof DeleteCodePointsCommand) {
                    return prefix + ((DeleteCodePointsCommand) command).toString();
                }
                if (command instanceof SetSelectionCommand) {
                    return prefix + ((SetSelectionCommand) command).toString();
                }
                if (command instanceof FinishComposingTextCommand) {
                    return prefix + "FinishComposingTextCommand()";
                }
                if (command instanceof DeleteAllCommand) {
                    return prefix + "DeleteAllCommand()";
                }
                // Any other subclass prints its Kotlin simple name, or a fixed placeholder when
                // the class has none, as for anonymous classes.
                String simpleName = ClassReflection.kotlinClass(command.getClass()).simpleName();
                return prefix + "Unknown EditCommand: " + (simpleName == null ? "{anonymous EditCommand}" : simpleName);
            case 5:
                final ModifierFactory modifierFactory = (ModifierFactory) this.target;
                FactoryContext factoryContext = (FactoryContext) item;
                ModifierElement updatedModifier = factoryContext.modifier;
                int mask = factoryContext.mask;
                int scope = factoryContext.scope;
                Object decorationScope = factoryContext.decorationScope;
                // Builds a copy of the context with its first field set to null and the other four
                // fields kept, then returns the value field of what the factory creates from it.
                return modifierFactory.create(new FactoryContext(null, updatedModifier, mask, scope, decorationScope)).value;
            case 6:
                final DraggableAnchorsState dragState = (DraggableAnchorsState) this.target;
                ((Density) item).getClass();
                // Rounds the current offset and puts it in the high 32 bits, so x carries the
                // offset and y is 0; e.g. 12.6 becomes x 13, y 0. The Density argument is only
                // null-checked.
                return new IntOffset((long) MathUtils.roundToInt(dragState.currentOffset()) << 32);
            case 7:
                final LauncherHandler launcher = (LauncherHandler) this.target;
                LaunchEvent anim = (LaunchEvent) item;
                anim.getClass();
                // Each launch event raises the count by exactly one; the event itself is only
                // null-checked.
                launcher.setLaunchCount(launcher.getLaunchCount() + 1);
                return UnitObject.INSTANCE;
            case 8:
                final PanelConfig panelConfig = (PanelConfig) this.target;
                PropertyReceiver prefs = (PropertyReceiver) item;
                prefs.getClass();
                // Marks the receiver with kind 1, then writes the panel's enabled flag and name
                // under their property keys.
                PropertyHelpers.markKind(prefs, 1);
                boolean flag = panelConfig.enabled;
                PropertyKey prefKeyBool = PropertyKeys.enabledKey;
                PropertyRef[] prefArray = PropertyHelpers.properties;
                PropertyRef currentPref = prefArray[23];
                prefs.set(prefKeyBool, flag);
                String panelName = (String) panelConfig.name;
                PropertyKey prefKeyString = PropertyKeys.nameKey;
                PropertyRef currentPref2 = prefArray[0];
                prefs.set(prefKeyString, panelName);
                return UnitObject.INSTANCE;
            case 9:
                final StatusLookup qStatus = (StatusLookup) this.target;
                Integer code = (Integer) item;
                // Returns whatever the lookup gives for the integer code.
                return qStatus.lookup(code);
            case 10:
                final MediaSessionTracker tracker = (MediaSessionTracker) this.target;
                List list = (List) item;
                list.getClass();
                // Does not handle the list on the calling thread: it posts a task of kind 6 with
                // the tracker and list to the tracker's handler.
                tracker.handler.post(new DispatchTask2(6, tracker, list));
                return UnitObject.INSTANCE;
            case 11:
                final MutexLockHandle lockHandler = (MutexLockHandle) this.target;
                Throwable err = (Throwable) item;
                // Releases the lock with a null owner whatever the throwable is, including null.
                lockHandler.release(null);
                return UnitObject.INSTANCE;
            case 12:
                SavedStateHolder bundle = (SavedStateHolder) this.target;
                String key = (String) item;
                key.getClass();
                Bundle safeBundle = (Bundle) bundle.restoredState;
                // True when there is no restored bundle or it lacks the key, i.e. nothing was
                // restored for that key.
                return !(safeBundle != null && safeBundle.containsKey(key));
            case 13:
                final HybridAdapter hybridAdapter = (HybridAdapter) this.target;
                EntryInstance instance = (EntryInstance) item;
                instance.getClass();
                ParamMapper paramMapper = instance.paramMapper;
                ParentNode parent = instance.parent;
                // Returns null when the instance has no parent or no replacement is found. A
                // replacement equal to the parent keeps the original instance; a different one
                // gets a fresh instance built from the replacement and the mapper's current
                // parameter snapshot.
                if (parent == null) {
                    parent = null;
                }
                if (parent != null) {
                    paramMapper.snapshot();
                    ParentNode replacement = hybridAdapter.findReplacement(parent);
                    if (replacement != null) {
                        if (replacement.equals(parent)) {
                            return instance;
                        }
                        return hybridAdapter.instanceFactory().create(replacement, replacement.withArgs(paramMapper.snapshot()));
                    }
                }
                return null;
            case 14:
                final Descriptor adapter = (Descriptor) this.target;
                int position = (Integer) item;
                // Builds "name: serialName" for one element index; e.g. element 0 named "id" whose
                // descriptor is named "kotlin.Int" gives "id: kotlin.Int".
                return adapter.elementName(position) + ": " + adapter.elementDescriptor(position).serialName();
            case 15:
                final ResumableTask disposable = (ResumableTask) this.target;
                // Resumes the task with the argument as its result value.
                disposable.resumeWith(item);
                return UnitObject.INSTANCE;
            case 16:
                final CompositionRunner compositionRunner = (CompositionRunner) this.target;
                Throwable throwable = (Throwable) item;
                // Wraps the throwable as the cause of a CancellationException, so the shutdown is
                // seen as a cancellation that still carries the original error.
                CancellationException cancelException = new CancellationException("Recomposer effect job completed");
                cancelException.initCause(throwable);
                // All state changes happen under stateLock so they cannot interleave with other
                // readers or writers of the runner.
                synchronized (compositionRunner.stateLock) {
                    RunnerJob job = compositionRunner.runnerJob;
                    // With a running job: try to move the state to ShuttingDown, cancel the job,
                    // drop pending work, and finish in a callback registered for the job's
                    // completion.
                    if (job != null) {
                        final StateFlowValue status = compositionRunner.state;
                        final RunnerState newState = RunnerState.ShuttingDown;
                        status.getClass();
                        status.compareAndSet(null, newState);
                        job.cancel(cancelException);
                        compositionRunner.pendingWork = null;
                        job.invokeOnCompletion(new CompletionCallback(13, compositionRunner, throwable));
                    } else {
                        // With no job, nothing is left to wait for: the close cause is stored and
                        // the state goes straight to ShutDown.
                        compositionRunner.closeCause = cancelException;
                        StateFlowValue stateValue = compositionRunner.state;
                        RunnerState shutdownState = RunnerState.ShutDown;
                        stateValue.getClass();
                        stateValue.compareAndSet(null, shutdownState);
                    }
                }
                return UnitObject.INSTANCE;
            case 17:
                final ResultSink status = (ResultSink) this.target;
                TaskResult taskResult = (TaskResult) item;
                taskResult.getClass();
                final Object event;
                // Success becomes SuccessEvent; failure reasons with ordinals 0, 1 and 2 become
                // three error types; any other reason or result type goes to throwUnmatched,
                // returns null and emits nothing.
                if (taskResult.equals(TaskSuccess.INSTANCE)) {
                    event = SuccessEvent.INSTANCE;
                } else if (taskResult instanceof TaskFailure) {
                    TaskFailure errorResult = (TaskFailure) taskResult;
                    final ErrorType errorType;
                    switch (errorResult.reason.ordinal()) {
                        case 0:
                            errorType = ErrorType.NO_ACTIVE_SESSION;
                            break;
                        case 1:
                            errorType = ErrorType.STALE_SESSION;
                            break;
                        case 2:
                            errorType = ErrorType.ACTION_FAILED;
                            break;
                        default:
                            ErrorUtils.throwUnmatched();
                            return null;
                    }
                    event = new ErrorEvent(errorType);
                } else {
                    ErrorUtils.throwUnmatched();
                    return null;
                }
                status.emit(event);
                return UnitObject.INSTANCE;
            case 18:
                final FilterHolder adapter2 = (FilterHolder) this.target;
                ItemFilter stream = adapter2.filter;
                // With no filter set, every item is accepted.
                return stream != null ? Boolean.valueOf(stream.accepts(item)) : Boolean.TRUE;
            case 19:
                final CodecParams codecParams = (CodecParams) this.target;
                item.getClass();
                // The argument is only null-checked; the result depends only on the codec
                // parameters.
                return codecParams.build();
            case 20:
                final SingleSubscriptionSnapshotFlowManager snapshotManager = (SingleSubscriptionSnapshotFlowManager) this.target;
                ObserverHandle observer = snapshotManager.observer;
                observer.getClass();
                if (!Equality.areEqual(snapshotManager.observer, observer)) {
                    Preconditions2.fail("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                }
                WatchSet watchSet = snapshotManager.watchSet;
                Object soleObject = snapshotManager.soleWatchedObject;
                // Holds one watched object in soleWatchedObject until a second arrives, then moves
                // both into a WatchSet and clears the single slot. Example: add A gives sole A;
                // add B gives set {A, B} and sole null; add C gives {A, B, C}.
                if (watchSet == null) {
                    if (soleObject == null) {
                        snapshotManager.soleWatchedObject = item;
                    } else {
                        int marker = SetConstants.marker;
                        WatchSet newSet = new WatchSet();
                        newSet.add(soleObject);
                        newSet.add(item);
                        snapshotManager.watchSet = newSet;
                        snapshotManager.soleWatchedObject = null;
                    }
                } else {
                    if (soleObject != null) {
                        // Rule: the single slot and the set are never both filled.
                        Preconditions2.fail("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                    }
                    watchSet.add(item);
                }
                return UnitObject.INSTANCE;
            case 21:
                // The target converter builds a snapshot from the id; its id is added to the
                // global open-id set under Snapshots.lock, so concurrent updates to the set cannot
                // overwrite each other.
                final Snapshot transformedSnapshot = (Snapshot) ((Converter) this.target).convert((SnapshotId) item);
                synchronized (Snapshots.lock) {
                    Snapshots.openIds = Snapshots.openIds.with(transformedSnapshot.getId());
                }
                return transformedSnapshot;
            case 22:
                final ObserverStack recompStack = (ObserverStack) this.target;
                // Under the stack's lock, the dependency set for the current scope is created on
                // first use and stored both on the descriptor and in scopeMap under the scope key,
                // so later calls reuse it.
                synchronized (recompStack.lock) {
                    ScopeDescriptor descriptor = recompStack.currentDescriptor;
                    descriptor.getClass();
                    Object scopeKey = descriptor.scope;
                    scopeKey.getClass();
                    int flags = descriptor.token;
                    DependencySet dependencySet = descriptor.dependencies;
                    if (dependencySet == null) {
                        DependencySet newDependencySet = new DependencySet();
                        descriptor.dependencies = newDependencySet;
                        descriptor.scopeMap.put(scopeKey, newDependencySet);
                        dependencySet = newDependencySet;
                    }
                    // Records the argument against the scope with the descriptor's token and that
                    // scope's dependency set.
                    descriptor.record(item, flags, scopeKey, dependencySet);
                }
                return UnitObject.INSTANCE;
            case 23:
                final Placeable child = (Placeable) this.target;
                PlacementScope measuredLayout = (PlacementScope) item;
                // Places the child at the origin of the scope, with no offset.
                PlacementScope.place(measuredLayout, child, 0, 0);
                return UnitObject.INSTANCE;
            case 24:
                final CaptureHost frameCapturer = (CaptureHost) this.target;
                FrameState frame = (FrameState) item;
                frame.getClass();
                // The frame is validated before the orientation is read and again after the
                // callback returns.
                frame.validate();
                final OrientationMode condition = (OrientationMode) ((OrientationSource) frameCapturer.orientationSource).get();
                ReplayResult result;
                // CancellationException is rethrown so cancellation still propagates. Any other
                // exception becomes a ReplayFailure instead of escaping.
                try {
                    // The callback gets the orientation read from the source, and the result is
                    // paired with that same orientation.
                    result = (ReplayResult) ((ListenerHolder2) frameCapturer.callback).apply(condition);
                } catch (CancellationException cancelEx) {
                    throw cancelEx;
                } catch (Exception exception) {
                    ReplayStep operationType = ReplayStep.APPLY_CALLBACK;
                    HealthStatus healthStatus = HealthStatus.INSTANCE;
                    result = new ReplayFailure(operationType, exception, healthStatus);
                }
                OrientationReplayExecutionResult payload = new OrientationReplayExecutionResult(condition, result);
                frame.validate();
                return payload;
            case 25:
                final ResourcePair resourcePair = (ResourcePair) this.target;
                FrameState visualState = (FrameState) item;
                Object idleState = IdleState.INSTANCE;
                visualState.getClass();
                // A plan is built only while the session matches the window handle; a mismatch or
                // an InvalidStateException while building gives IdleState.
                if (((Session) resourcePair.session).matches((WindowHandle) resourcePair.handle)) {
                    try {
                        DispatcherHandle dispatcherHandle = new DispatcherHandle(1, null);
                        Family invalidFamily = new Family(resourcePair, visualState, 0);
                        Family family1 = new Family(visualState, resourcePair, 1);
                        Family family2 = new Family(visualState, resourcePair, 2);
                        Family family3 = new Family(resourcePair, visualState, 3);
                        Family family4 = new Family(resourcePair, visualState, 4);

                        // The five Family objects carry kinds 0 to 4, with the pair and frame
                        // state passed in either order depending on the kind.
                        TransitionPlan plan = new TransitionBuilder(dispatcherHandle, invalidFamily, family1, family2, family3, family4).build();
                        return new ReadyState(plan);
                    } catch (InvalidStateException invalidOpEx) {
                        return idleState;
                    }
                }
                return idleState;
            case 26:
                ActionConfig actionConfig = (ActionConfig) this.target;
                OrientationMode targetOrientation = OrientationMode.FOLLOW_DISPLAY;
                FrameState activeState = (FrameState) item;
                Object inactiveState = InactiveState.INSTANCE;
                activeState.getClass();
                activeState.validate();
                Session session = (Session) actionConfig.session;
                WindowHandle handle = (WindowHandle) actionConfig.handle;
                // The match is checked before attaching the processor and again after it; if
                // either check fails, the result is InactiveState.
                if (session.matches(handle)) {
                    OrientationSource processor = (OrientationSource) actionConfig.processor;
                    activeState.attach(processor);
                    if (session.matches(handle)) {
                        SwitchingFunction decisionMaker = (SwitchingFunction) actionConfig.decisionMaker;
                        ReplayResult transitionResult;
                        try {
                            // Always asks for FOLLOW_DISPLAY. CancellationException passes
                            // through, and other exceptions become a ReplayFailure.
                            transitionResult = (ReplayResult) decisionMaker.convert(targetOrientation);
                        } catch (CancellationException cancelEx) {
                            throw cancelEx;
                        } catch (Exception exception) {
                            ReplayStep operationType = ReplayStep.APPLY_CALLBACK;
                            HealthStatus healthStatus = HealthStatus.INSTANCE;
                            transitionResult = new ReplayFailure(operationType, exception, healthStatus);
                        }
                        // The replay result, success or ReplayFailure, is wrapped, and the frame
                        // is validated once more before it is returned.
                        ActiveResult activeResult = new ActiveResult(transitionResult);
                        activeState.validate();
                        return activeResult;
                    }
                }
                return inactiveState;
            case 27:
                final SafeTaskManager taskManager = (SafeTaskManager) this.target;
                TaskContext taskContext = (TaskContext) item;
                taskContext.getClass();
                // Passes the context's task and options to the manager and returns what submit
                // returns.
                return taskManager.submit(taskContext.task, taskContext.options);
            case 28:
                final WindowHandle snapshotOwner = (WindowHandle) this.target;
                OrientationMode targetOrientation2 = (OrientationMode) item;
                DisplayRegistry displayWrapper = DisplayLookup.registry;
                Display display = DisplayLookup.findDisplay((WindowOwner) snapshotOwner.owner);
                // When the window's owner has no display, the orientation is not applied and
                // NoDisplayResult is returned.
                if (display == null) {
                    return NoDisplayResult.INSTANCE;
                }
                return DisplayOrientationController.apply(display, targetOrientation2);
            default:
                EditorHolder editorHolder = (EditorHolder) this.target;
                Capabilities capabilities = (Capabilities) item;
                capabilities.getClass();
                // True when the capabilities name a different editor than the holder's.
                return Boolean.valueOf(!capabilities.editorId.equals(editorHolder.editorId));
        }
    }

    /** ListenerRegistry: the media notification listeners changed (case 10, the media tracker's listener). */
    public final void onListenersChanged(List listeners) {
        // Runs whatever branch caseIndex selects; a case other than 10 would cast the list to that
        // case's own item type.
        convert(listeners);
    }

    /**
     * The third argument is not stored.
     */
    public SwitchingFunction(int caseIndex, Object target, Object extra) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    public SwitchingFunction(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }
}
