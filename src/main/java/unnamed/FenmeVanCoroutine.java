/*
 * Runs one of five suspend bodies chosen by stateId. invokeCoroutine first asks createCoroutine
 * for a fresh instance carrying the same receiver and arguments, then resumes that copy with the
 * unit object, so the body in resumeWith runs on the copy. The bodies finish navigation entries
 * that are no longer shown, store an app's orientation mode in shared preferences, run a swipe
 * row's action when the row is open, start two interaction jobs in a scope, and replay the active
 * orientation mode while the service's stop state still matches the given event.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import io.github.fenmevan.FenmeVanService;

import java.util.List;
import java.util.Set;

public final class FenmeVanCoroutine extends SuspendBlock implements ComposeLambda {
    public final Object arg1;
    public final Object arg2;
    /**
     * Picks the branch in all three switch methods; values 0 to 3 have their own cases and any
     * other value runs the orientation replay body.
     */
    public final int stateId;
    /**
     * Not final because the state 3 copy is built without a receiver and then gets the coroutine
     * scope passed to createCoroutine.
     */
    public Object receiver;

    public FenmeVanCoroutine(Object receiver, Object arg1, Object arg2, ContinuationHandle completion, int stateId) {
        super(2, completion);
        this.stateId = stateId;
        this.receiver = receiver;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object invokeCoroutine(Object coroutine, Object continuation) {
        switch (this.stateId) {
            case 0:
                ((FenmeVanCoroutine) createCoroutine((ContinuationHandle) continuation, (CoroutineScopeHandle) coroutine)).resumeWith(UnitObject.INSTANCE);
                return UnitObject.INSTANCE;
            case 1:
                ((FenmeVanCoroutine) createCoroutine((ContinuationHandle) continuation, (CoroutineScopeHandle) coroutine)).resumeWith(UnitObject.INSTANCE);
                return UnitObject.INSTANCE;
            case 2:
                ((FenmeVanCoroutine) createCoroutine((ContinuationHandle) continuation, (CoroutineScopeHandle) coroutine)).resumeWith(UnitObject.INSTANCE);
                return UnitObject.INSTANCE;
            case 3:
                // Only state 3 passes back its body's result, the second launched job, instead of
                // the unit object.
                return ((FenmeVanCoroutine) createCoroutine((ContinuationHandle) continuation, (CoroutineScopeHandle) coroutine)).resumeWith(UnitObject.INSTANCE);
            default:
                ((FenmeVanCoroutine) createCoroutine((ContinuationHandle) continuation, (CoroutineScopeHandle) coroutine)).resumeWith(UnitObject.INSTANCE);
                return UnitObject.INSTANCE;
        }
    }

    @Override
    public final ContinuationHandle createCoroutine(ContinuationHandle completion, Object value) {
        // Each case rebuilds the instance with the same receiver and arguments, cast to the types
        // that state's body expects.
        switch (this.stateId) {
            case 0:
                return new FenmeVanCoroutine((StateHolder) this.receiver, (EntryNavigator) this.arg1, (EntryCollection) this.arg2, completion, 0);
            case 1:
                return new FenmeVanCoroutine((Context) this.receiver, (String) this.arg1, (OrientationMode) this.arg2, completion, 1);
            case 2:
                return new FenmeVanCoroutine((DraggableAnchorsState) this.receiver, (Converter) this.arg1, (SwipeRow) this.arg2, completion, 2);
            case 3:
                // The scope given as value becomes the receiver that the state 3 body launches
                // into.
                FenmeVanCoroutine coroutine = new FenmeVanCoroutine((InteractionTarget) this.arg1, (InteractionHandler) this.arg2, completion);
                coroutine.receiver = value;
                return coroutine;
            default:
                return new FenmeVanCoroutine((FenmeVanService) this.receiver, (ServiceEvent) this.arg1, (EventSource) this.arg2, completion, 4);
        }
    }

    @Override
    public final Object resumeWith(Object value) {
        switch (this.stateId) {
            case 0:
                CoreUtils.throwOnFailure(value);
                Iterable iterable = (Iterable) (Set) ((StateHolder) this.receiver).getValue();
                BaseNavigator navigator = (EntryNavigator) this.arg1;
                EntryCollection visibleEntries = (EntryCollection) this.arg2;
                // An entry is marked complete only when it is in neither the navigator's back
                // stack nor visibleEntries, e.g. an entry held in the set that has been popped and
                // is not visible.
                for (NavEntry entry : (Iterable<NavEntry>) iterable) {
                    if (!((List) navigator.getState().backStack.flow.getValue()).contains(entry) && !visibleEntries.contains(entry)) {
                        navigator.getState().markComplete(entry);
                    }
                }
                return UnitObject.INSTANCE;
            case 1:
                CoreUtils.throwOnFailure(value);
                Context context = (Context) this.receiver;
                // Each bare getClass call acts as a null check, throwing NullPointerException if
                // its value is null.
                context.getClass();
                String appId = (String) this.arg1;
                OrientationMode mode = (OrientationMode) this.arg2;
                appId.getClass();
                mode.getClass();
                SharedUtils.checkAppId(appId);
                // Mode 0 is Context.MODE_PRIVATE.
                SharedPreferences prefs = context.getSharedPreferences("fenmevan_settings", 0);
                prefs.getClass();
                SharedUtils.checkAppId(appId);
                // Reading the JSON string, changing it and writing it back all happen under one
                // lock, so saves that take this lock cannot interleave between the read and the
                // write.
                synchronized (CommonStatics.settingsLock) {
                    String modesJson = prefs.getString("app_orientation_modes", "");
                    if (modesJson == null) modesJson = "";
                    String newJson = SharedUtils.putOrientationMode(modesJson, appId, mode);
                    // commit writes synchronously and returns false on failure; that is turned
                    // into an exception so the caller sees the save fail.
                    if (!prefs.edit().putString("app_orientation_modes", newJson).commit()) {
                        throw new IllegalStateException("保存应用运行方向设置失败");
                    }
                }
                return UnitObject.INSTANCE;
            case 2:
                CoreUtils.throwOnFailure(value);
                // The callback fires only if the anchor value is ActionsVisible at the moment this
                // body runs, and it gets the row's value.
                if (((DraggableAnchorsState) this.receiver).anchorFraction.getValue() == DragValue.ActionsVisible) {
                    ((Converter) this.arg1).invoke(((SwipeRow) this.arg2).value);
                }
                return UnitObject.INSTANCE;
            case 3:
                CoreUtils.throwOnFailure(value);
                CoroutineScopeHandle coroutineScope = (CoroutineScopeHandle) this.receiver;

                // Both blocks are launched with the UNDISPATCHED start mode.
                StartMode startMode = StartMode.UNDISPATCHED;
                // The two blocks differ only in their last kind argument, 1 and 2.
                MiscUtils.launch(coroutineScope, null, startMode, new InteractionBlock((InteractionTarget) this.arg1, (InteractionHandler) this.arg2, null, 1), 1);
                return MiscUtils.launch(coroutineScope, null, startMode, new InteractionBlock((InteractionTarget) this.arg1, (InteractionHandler) this.arg2, null, 2), 1);
            default:
                UnitObject unit = UnitObject.INSTANCE;

                EventSource eventSource = (EventSource) this.arg2;
                CoreUtils.throwOnFailure(value);

                // The replay runs only while the service's stop state reports arg1 as current;
                // otherwise the body just returns the unit object.
                if (((FenmeVanService) this.receiver).stopState.isCurrent((ServiceEvent) this.arg1)) {
                    OrientationRuntime orientationRuntime = OrientationRuntimeHolder.runtime;

                    CaptureHost capsule = new CaptureHost(orientationRuntime, eventSource, new MultiModeTask(0, OrientationModes.INSTANCE, OrientationModes.class, "activeOrientationMode", "activeOrientationMode()Lio/github/fenmevan/AppOrientationMode;", 0, 0, 7), new ListenerHolder2(1, eventSource));
                    // Only a CallSuccess result is examined, so a call that does not succeed logs
                    // nothing here.
                    CallResult executed = orientationRuntime.acquireAndRun(eventSource, null, false, new SwitchingFunction(24, capsule));

                    if (executed instanceof CallSuccess) {
                        OrientationReplayExecutionResult replayResult = (OrientationReplayExecutionResult) ((CallSuccess) executed).value;

                        OrientationMode appliedMode = replayResult.mode;
                        ReplayResult result = replayResult.result;
                        // Any result other than ReplaySucceeded is logged as a warning with the
                        // applied mode, display id and result, and the body still returns the unit
                        // object.
                        if (!(result instanceof ReplaySucceeded)) {
                            int displayId = eventSource.displayId;
                            Log.w("FenmeVan", "resize orientation replay failed task=active mode=" + appliedMode + " displayId=" + displayId + " result=" + String.valueOf(result));
                        }
                    }
                }
                return unit;
        }
    }

    /**
     * createCoroutine uses this for state 3; receiver stays null until the caller stores the scope
     * in it.
     */
    public FenmeVanCoroutine(InteractionTarget target, InteractionHandler handler, ContinuationHandle completion) {
        super(2, completion);
        this.stateId = 3;
        this.arg1 = target;
        this.arg2 = handler;
    }
}
