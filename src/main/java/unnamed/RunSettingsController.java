/*
 * Adds long-click support to a clickable node. Pointer input runs a tap-gesture task with press
 * and tap handlers, plus a long-press handler only when clicking is enabled and a long-click
 * action is set. Key events come in pairs: onKeyDown launches one job per key while a long-click
 * action is set. onKeyUp then cancels a still-active job and clicks, skips the click if the job
 * already completed, and clicks when no job was stored. Detach and reset both cancel the stored
 * jobs and empty both key maps.
 */
package unnamed;

import android.view.KeyEvent;

public final class RunSettingsController extends ClickableNodeBase implements LongClickNode {
    public String label;
    public final LongKeyMap jobs;
    public final LongKeyMap events;
    public ClickCallback pendingAction;
    public boolean enabled;

    public RunSettingsController(IndicationFactory indication, ClickCallback clickAction, ClickCallback longClickAction, PressInteractionSource interactions, SemanticsRole role, String clickLabel) {
        super(interactions, indication, true, clickLabel, role, clickAction);
        this.label = "打开运行设置";
        this.pendingAction = longClickAction;
        this.enabled = true;
        int sentinel = MapDefaults.sentinel;
        this.jobs = new LongKeyMap(6);
        this.events = new LongKeyMap(6);
    }

    @Override
    public final void populate(SemanticsReceiver receiver) {
        // The long-click semantics action, labeled with label, is set only while a long-click
        // callback exists.
        if (this.pendingAction != null) {
            String longClickLabel = this.label;
            NodeLambda action = new NodeLambda(5, this);
            PropertyRef[] properties = SemanticsDelegates.properties;
            receiver.set(SemanticsActionKeys.LONG_CLICK, new LabeledAction(longClickLabel, action));
        }
    }

    @Override
    public final Object execute(PointerScope scope, Continuation continuation) {
        // clickEnabled comes from the base class; when it is false or no long-click action is set,
        // the long-press handler is null.
        ClickHandlers longPressHandler = clickEnabled && this.pendingAction != null ? new ClickHandlers(this, 0) : null;
        PressHandler pressHandler = new PressHandler(this, null, 1);
        ClickHandlers tapHandler = new ClickHandlers(this, 1);
        GestureHandler defaultHandler = GestureDefaults.DEFAULT_HANDLER;
        Object result = InputHelpers.runScoped(new TapGestureTask(scope, pressHandler, longPressHandler, null, tapHandler, null), continuation);
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        // A suspended gesture task passes the suspension marker through; any other result becomes
        // Unit.
        return result == coroutineSingletons ? result : unit;
    }

    @Override
    public final void onDetach() {
        clearAll();
    }

    @Override
    public final boolean onKeyDown(KeyEvent keyEvent) {
        long key = InputHelpers.keyOf(keyEvent);
        ClickCallback action = this.pendingAction;
        boolean handled = false;
        // A job is launched only when none is stored for this key, so repeated key-down events
        // while the key is held start just one, and only then is true returned.
        if (action != null && this.jobs.get(key) == null) {
            this.jobs.set(key, CommonFunctions.launch(getCoroutineScope(), null, null, new LongKeyPressTask(this, null, 0), 3));
            handled = true;
        }
        DoubleKeyState doubleKeyState = (DoubleKeyState) this.events.get(key);
        return handled;
    }

    @Override
    public final void onKeyUp(KeyEvent keyEvent) {
        long key = InputHelpers.keyOf(keyEvent);
        boolean longPressDone = false;
        if (this.jobs.get(key) != null) {
            JobHandle jobHandle = (JobHandle) this.jobs.get(key);
            if (jobHandle != null) {
                if (jobHandle.isActive()) {
                    jobHandle.cancel(null);
                } else {
                    longPressDone = true;
                }
            }
            // The entry is removed whichever way the job ended, so the next key-down can launch a
            // new one.
            this.jobs.remove(key);
        }
        // the click is skipped once the long-press job has already completed
        if (!longPressDone) {
            onClick.invoke();
        }
    }

    @Override
    public final void onReset() {
        clearAll();
    }

    public final void clearAll() {
        // cancel every job stored in the occupied slots of the map
        LongKeyMap jobMap = this.jobs;
        Object[] jobValues = jobMap.values;
        long[] jobMetadata = jobMap.metadata;
        // lastGroup is the last metadata word the walk visits; with fewer than two words nothing
        // is visited.
        int lastGroup = jobMetadata.length - 2;
        if (lastGroup >= 0) {
            int i = 0;
            while (true) {
                long group = jobMetadata[i];
                if (((~group << 7) & group & -9187201950435737472L) != -9187201950435737472L) {
                    // slots is 8 for each group before lastGroup and 7 for lastGroup itself: below
                    // it ~(i - lastGroup) is non-negative and >>> 31 gives 0, while at lastGroup
                    // ~0 is -1 and >>> 31 gives 1.
                    int slots = 8 - ((~(i - lastGroup)) >>> 31);
                    for (int slot = 0; slot < slots; slot++) {
                        // A metadata byte below 128 marks an occupied slot, whose job sits at
                        // index (i << 3) + slot, for example group 2, slot 3 is index 19.
                        if ((group & 255) < 128) {
                            ((JobHandle) jobValues[(i << 3) + slot]).cancel(null);
                        }
                        group >>= 8;
                    }
                    // Only the last group has fewer than 8 slots, so the walk ends there.
                    if (slots != 8) {
                        break;
                    }
                }
                if (i == lastGroup) {
                    break;
                }
                i++;
            }
        }
        this.jobs.clear();
        LongKeyMap eventMap = this.events;
        Object[] eventValues = eventMap.values;
        long[] eventMetadata = eventMap.metadata;
        int lastEventGroup = eventMetadata.length - 2;
        if (lastEventGroup >= 0) {
            int i4 = 0;
            while (true) {
                long group2 = eventMetadata[i4];
                if (((~group2 << 7) & group2 & -9187201950435737472L) != -9187201950435737472L) {
                    int slots2 = 8 - ((~(i4 - lastEventGroup)) >>> 31);
                    for (int slot2 = 0; slot2 < slots2; slot2++) {
                        if ((group2 & 255) < 128) {
                            ((DoubleKeyState) eventValues[(i4 << 3) + slot2]).getClass();
                            throw null;
                        }
                        group2 >>= 8;
                    }
                    if (slots2 != 8) {
                        break;
                    }
                }
                if (i4 == lastEventGroup) {
                    break;
                }
                i4 += 1;
            }
        }
        this.events.clear();
    }
}
