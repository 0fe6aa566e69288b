/*
 * Packs many unrelated two-argument callbacks into one TwoArgFunction: kind picks a branch of call
 * and receiver supplies that branch's captured object, both fixed at construction. Branches
 * compose UI pieces (a menu row, list sections and items, failure text, an app label, a themed
 * recents screen, a bitmap) and test rectangles. Others route values by type, validate saved lists
 * and react to applied snapshot changes by collecting values and resuming waiters under a lock.
 * The rest check a coroutine context during a fold, search for characters and restore an encoder
 * onto the virtual display. Branches share no state beyond their own receiver.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Handler;

import io.github.fenmevan.VirtualRecentsActivity;
import io.github.fenmevan.FenmeVanService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class SwitchingLambda implements TwoArgFunction {
    /**
     * Selects which branch of call runs; each value expects one particular receiver type.
     */
    public final int kind;

    public final Object receiver;

    public SwitchingLambda(int marker, int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    public SwitchingLambda(int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    /**
     * Casts receiver, first and second to the types the chosen branch expects, so a kind paired
     * with the wrong objects fails with ClassCastException. UI branches return UnitResult after
     * emitting or skipping; the others return computed values or null.
     */
    @Override
    public final Object call(Object first, Object second) {
        int kind = this.kind;
        Object receiver = this.receiver;
        Object p = first;
        Object q = second;
        switch (kind) {
            // Menu row: an outer node with the fillMax modifier holds the entry's emoji caption,
            // centred vertically. Beside it sits an inner row node with 6 spacing that holds the
            // title and subtitle texts.
            case 0: {
                MenuEntry holder = (MenuEntry) receiver;
                UiComposer composer = (UiComposer) p;
                int changed = (Integer) q;
                // When shouldRender returns false for the low bits of changed, the whole body is
                // skipped and the previous output stays in place.
                if (!composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    composer.skipRemaining();
                    return UnitResult.INSTANCE;
                }
                DefaultModifier modifier = DefaultModifier.instance;
                SizeModifier arrangement = PaddingUtils.fillMax;
                MeasurePolicy bodyMeasurePolicy = LayoutHelpers.boxPolicy(Alignments.topStart, false);
                int k = SupportUtils.compoundKeyHash(composer);
                LocalMap localMap = composer.currentLocals();
                Modifier2 paddingModifier = ModifierUtils.materialize(composer, arrangement);
                ComposeKeys.keyHolder.getClass();
                NodeFactory subcomposeFrameRate = ComposeLayout.nodeFactory;
                composer.startNode();
                // A node is created only while the composer is inserting; on recomposition the
                // existing node is reused. Either way its measure policy, locals, key hash and
                // modifier are then applied.
                if (composer.inserting) {
                    composer.createNode(subcomposeFrameRate);
                } else {
                    composer.reuseNode();
                }
                SnapshotPolicy setMeasurePolicy = ComposeLayout.setPolicy;
                AnimationUtils.applySetter(setMeasurePolicy, composer, bodyMeasurePolicy);
                SnapshotPolicy setPop = ComposeLayout.setLocals;
                AnimationUtils.applySetter(setPop, composer, localMap);
                SnapshotPolicy setReais = ComposeLayout.setKeyHash;
                // The compound key hash is written only on insertion or when it differs from the
                // remembered value, so an unchanged node skips that setter.
                if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), Integer.valueOf(k))) {
                    FormatUtils.applyKeyHash(k, composer, k, setReais);
                }
                SnapshotPolicy setModifier = ComposeLayout.setModifier;
                AnimationUtils.applySetter(setModifier, composer, paddingModifier);
                Alignments constraints = Alignments.shared;
                PairingScreens.Caption(holder.emoji, constraints.align(Alignments.centerVertically), composer, 0);
                Spacing spacing = new Spacing(6.0F);
                Modifier2Holder spacing2 = PairRemember.rowPolicy(spacing, Alignments.rowVertical, composer, 6);
                int k2 = SupportUtils.compoundKeyHash(composer);
                LocalMap localMap2 = composer.currentLocals();
                Modifier2 rowMod = ModifierUtils.materialize(composer, modifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(subcomposeFrameRate);
                } else {
                    composer.reuseNode();
                }
                AnimationUtils.applySetter(setMeasurePolicy, composer, spacing2);
                AnimationUtils.applySetter(setPop, composer, localMap2);
                if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), Integer.valueOf(k2))) {
                    FormatUtils.applyKeyHash(k2, composer, k2, setReais);
                }
                AnimationUtils.applySetter(setModifier, composer, rowMod);
                // The title is bold. The subtitle uses the secondary colour and the style read
                // from TextStyleKeys.localStyle.
                TextComposables.text(holder.title, null, 0L, 0L, FontDefaults.bold, 0L, null, 0L, 2, false, 1, 0, null, composer, 1572864, 24960, 241598);
                TextComposables.text(holder.subtitle, null, AppColorsDefaults.secondary, 0L, null, 0L, null, 0L, 2, false, 3, 0, ((oj2) composer.consume(TextStyleKeys.localStyle)).l, composer, 0, 24960, 110586);
                // The first endNode closes the inner row and the second closes the outer node,
                // matching the two startNode calls in reverse order.
                composer.endNode(true);
                composer.endNode(true);
                return UnitResult.INSTANCE;
            } case 1: {
                ArgChecks rule = (ArgChecks) receiver;
                RectF r1 = (RectF) p;
                RectF r2 = (RectF) q;
                RectWrapper r1Obj = MeasureHelper.toRect(r1);
                RectWrapper r2Obj = MeasureHelper.toRect(r2);
                switch (rule.mode) {
                    case 12: {
                        return r1Obj.overlaps(r2Obj);
                    }
                    default: {
                        return r2Obj.containsPoint(r1Obj.center());
                    }
                }
            } case 2: {
                FlowHolder holder = (FlowHolder) receiver;
                ((Integer) p).getClass();
                if (q instanceof TrackedValue) {
                    TrackedValue hint = (TrackedValue) q;
                    StateSet diq = holder.tracked;
                    // The tracked set is allocated on first use and stored on the holder, so later
                    // calls insert into the same set.
                    if (diq == null) {
                        // reads the shared set default before the set is allocated
                        int defaultCapacity = SetDefaults.capacity;
                        diq = new StateSet();
                        holder.tracked = diq;
                    }
                    diq.insert(hint);
                    // Every tracked value is also registered with holder.observers, whether or not
                    // the set already held it.
                    holder.observers.register(hint);
                }
                if (q instanceof ReleasableValue) {
                    holder.abandon((ReleasableValue) q);
                }
                if (q instanceof DispatchState) {
                    ((DispatchState) q).release();
                }
                return UnitResult.INSTANCE;
            } case 3: {
                ListSection holder = (ListSection) receiver;
                UiComposer composer = (UiComposer) p;
                ((Integer) q).getClass();
                // The section, item and image branches ignore the incoming integer and pass
                // StateUtils.changedFlags(1) to their composable instead.
                int changed = StateUtils.changedFlags(1);
                ListContent.section(holder, composer, changed);
                return UnitResult.INSTANCE;
            } case 4: {
                ListItem holder = (ListItem) receiver;
                UiComposer composer = (UiComposer) p;
                ((Integer) q).getClass();
                int changed = StateUtils.changedFlags(1);
                ListContent.item(holder, composer, changed);
                return UnitResult.INSTANCE;
            } case 5: {
                UiComposer composer = (UiComposer) p;
                int changed = (Integer) q;
                if (!composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    composer.skipRemaining();
                    return UnitResult.INSTANCE;
                }
                throw null;
            } case 6: {
                // Failure view: a fixed prefix joined with the failure message, drawn in the error
                // colour. The holder must really be a FailedResult, or the cast throws.
                LoadedState2 holder = (LoadedState2) receiver;
                UiComposer composer = (UiComposer) p;
                int changed = (Integer) q;
                if (!composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    composer.skipRemaining();
                    return UnitResult.INSTANCE;
                }
                String text = "\u52a0\u8f7d\u5931\u8d25\uff1a".concat(((FailedResult) holder).message);
                DefaultModifier modifier = DefaultModifier.instance;
                Object k = composer.rememberedValue();
                // The semantics lambda is created only when the remembered slot is still empty, on
                // first composition, and is reused from the slot afterwards.
                if (k == SnapshotKeys.EMPTY) {
                    int tag = 20;
                    k = new KeyedLambda(tag);
                    composer.updateRememberedValue(k);
                }
                TextComposables.text(text, ColorHolder.withSemantics(modifier, (Converter) k), AppColorsDefaults.error, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262136);
                return UnitResult.INSTANCE;
            } case 7: {
                // Shows the app's label as plain text with default styling.
                LauncherAppInfo bundleEntry = (LauncherAppInfo) receiver;
                UiComposer composer = (UiComposer) p;
                int changed = (Integer) q;
                if (!composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    composer.skipRemaining();
                    return UnitResult.INSTANCE;
                }
                String text = bundleEntry.label;
                TextComposables.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                return UnitResult.INSTANCE;
            } case 8: {
                // Saves through impl, then checks each non-null item against the scope's validator
                // when the scope has one; the first rejected item throws with its index.
                TwoArgFunction impl = (TwoArgFunction) receiver;
                IndexedKey scope = (IndexedKey) p;
                List<Object> result = (List) impl.call(scope, q);
                int size = result.size();
                for (int i = 0; i < size; i++) {
                    Object item = result.get(i);
                    if (item == null) {
                        continue;
                    }
                    ValueChecker itemValidator = scope.validator;
                    if (itemValidator == null) {
                        continue;
                    }
                    if (itemValidator.canBeSaved(item)) {
                        continue;
                    }
                    throw new IllegalArgumentException("item at index " + i + " can't be saved: " + item);
                }
                // An empty result saves as null. Otherwise a new ArrayList copy is returned, so
                // later changes to impl's list do not reach the saved value.
                return result.isEmpty() ? null : new ArrayList<Object>(result);
            } case 9: {
                // Snapshot-apply callback run under p1.lock. Each stored element of p1.states goes
                // to a Collector built with the changed set. Then each Resumable in p1.modified is
                // resumed, and the set is emptied.
                Paging p1 = (Paging) receiver;
                Set changed = (Set) p;
                SnapshotView applied = (SnapshotView) q;
                synchronized (p1.lock) {
                    StateMap statesCopy = p1.states;
                    Collector slots = new Collector(4, changed, p1);
                    SupportUtils.checkArity(1, slots);
                    Object[] values = statesCopy.elements;
                    long[] metadata = statesCopy.metadata;
                    // Metadata packs one byte per slot, eight per long, and the scan visits words
                    // 0 to metadata.length - 2. With 4 metadata longs, length is 2 and words 0, 1
                    // and 2 are visited.
                    int length = metadata.length - 2;
                    if (length >= 0) {
                        int i = 0;
                        while (true) {
                            long slot = metadata[i];
                            // A word is skipped only when none of its bytes is below 128; a byte
                            // below 128 marks an occupied slot.
                            if ((((~slot) << 7) & slot & 0x8080808080808080L) != 0x8080808080808080L) {
                                // bitCount is 8 for every word before the last visited one and 7
                                // for that last one, because at i == length, ~0 >>> 31 is 1.
                                int bitCount = 8 - ((~(i - length)) >>> 31);
                                for (int j = 0; j < bitCount; ++j) {
                                    if ((255 & slot) < 128) {
                                        // Slot index is the word index times 8 plus the byte
                                        // position: word 2, byte 3 is index 19.
                                        int index = (i << 3) + j;
                                        slots.accept(values[index]);
                                    }
                                    slot >>= 8;
                                }
                                // A word with fewer than 8 slots is the last one, so the scan ends
                                // there.
                                if (bitCount != 8) {
                                    break;
                                }
                            }
                            if (i == length) {
                                break;
                            }
                            ++i;
                        }
                    }
                    StateSet modifiedSet = p1.modified;
                    Object[] modifiedSetValues = modifiedSet.elements;
                    long[] modifiedSetMetadata = modifiedSet.metadata;
                    int modifiedSetLength = modifiedSetMetadata.length - 2;
                    if (modifiedSetLength >= 0) {
                        int i = 0;
                        while (true) {
                            long slot = modifiedSetMetadata[i];
                            if ((((~slot) << 7) & slot & 0x8080808080808080L) != 0x8080808080808080L) {
                                int bitCount = 8 - ((~(i - modifiedSetLength)) >>> 31);
                                for (int j = 0; j < bitCount; ++j) {
                                    if ((255 & slot) < 128) {
                                        int index = (i << 3) + j;
                                        Resumable state = (Resumable) modifiedSetValues[index];
                                        state.resume(UnitResult.INSTANCE);
                                    }
                                    slot >>= 8;
                                }
                                if (bitCount != 8) {
                                    break;
                                }
                            }
                            if (i == modifiedSetLength) {
                                break;
                            }
                            ++i;
                        }
                    }
                    // Cleared while still holding the lock, so entries resumed here are not
                    // resumed again by a later call unless they are added back.
                    p1.modified.clear();
                }
                return UnitResult.INSTANCE;
            } case 10: {
                // Records changed values into impl.pending while the state is Idle or later in
                // ComputeState order, then takes the waiter so it can be resumed.
                StateHolderImpl impl = (StateHolderImpl) receiver;
                Set data = (Set) p;
                SnapshotView snapshot = (SnapshotView) q;
                Object toResume = null;
                synchronized (impl.lock) {
                    // Below Idle, nothing is recorded and no waiter is taken, so toResume stays
                    // null.
                    if (((ComputeState) impl.state.getValue()).compareTo(ComputeState.Idle) >= 0) {
                        StateSet callback = impl.pending;
                        // A WrappedSet's backing set is scanned slot by slot with the same
                        // metadata walk as above; any other Set is iterated normally. Either way,
                        // an ImmutableMarker value is kept only when matches(1) holds.
                        if (data instanceof WrappedSet) {
                            StateSet stateSet = ((WrappedSet) data).backing;
                            Object[] values = stateSet.elements;
                            long[] metadata = stateSet.metadata;
                            int length = metadata.length - 2;
                            if (length >= 0) {
                                int i = 0;
                                while (true) {
                                    long slot = metadata[i];
                                    if ((((~slot) << 7) & slot & 0x8080808080808080L) != 0x8080808080808080L) {
                                        int bitCount = 8 - ((~(i - length)) >>> 31);
                                        for (int j = 0; j < bitCount; ++j) {
                                            if ((255 & slot) < 128) {
                                                int index = (i << 3) + j;
                                                Object value = values[index];
                                                if (!(value instanceof ImmutableMarker) || ((ImmutableMarker) value).matches(1)) {
                                                    callback.add(value);
                                                }
                                            }
                                            slot >>= 8;
                                        }
                                        if (bitCount != 8) {
                                            break;
                                        }
                                    }
                                    if (i == length) {
                                        break;
                                    }
                                    ++i;
                                }
                            }
                        } else {
                            for (Object value : data) {
                                if (value instanceof ImmutableMarker) {
                                    if (!((ImmutableMarker) value).matches(1)) {
                                        continue;
                                    }
                                }
                                callback.add(value);
                            }
                        }
                        toResume = impl.takeWaiter();
                    }
                }
                // Resumed after leaving the lock, so the waiter's continuation does not run while
                // impl.lock is held.
                if (toResume != null) {
                    CoroutineBridge.continuation(toResume).resumeWith(UnitResult.INSTANCE);
                }
                return UnitResult.INSTANCE;
            } case 11: {
                // Fold step comparing one context element with the element under the same key in
                // holder.context. A match adds one to count, and a mismatch returns
                // Integer.MIN_VALUE.
                TrackingHolder holder = (TrackingHolder) receiver;
                int count = (Integer) p;
                ContextEntry element = (ContextEntry) q;
                ContextKey key = element.getKey();
                ContextEntry collected = holder.context.get(key);
                if (key == Alignments.jobKey) {
                    JobHandle ownJob = (JobHandle) collected;
                    JobHandle otherJob = (JobHandle) element;
                    JobHandle actualJob = null;
                    JobHandle candidate = otherJob;
                    // Walks up from the emitting job through parent handles until it reaches the
                    // holder's own job or a job that is not a ChildJob. Running out of parents
                    // leaves actualJob null.
                    while (candidate != null) {
                        if (candidate == ownJob || !(candidate instanceof ChildJob)) {
                            actualJob = candidate;
                            break;
                        }
                        ChildHandle parent = ((ChildJob) candidate).parentHandle();
                        candidate = (parent == null) ? null : parent.getParent();
                    }
                    // Reaching any other ancestor means the emission came from a different
                    // coroutine, which throws.
                    if (actualJob != ownJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n" + "\t\tEmission from another coroutine is detected.\n" + "\t\tChild of " + actualJob + ", expected child of " + (Object) ownJob + ".\n" + "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" + "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // When the collector has no own job, the job element is not counted and count
                    // is returned unchanged.
                    return ownJob == null ? count : count + 1;
                }
                if (element != collected) {
                    return Integer.MIN_VALUE;
                }
                return count + 1;
            } case 12: {
                // Wakes manager.waiter when the changed set touches anything the manager watches.
                // With no observed set, any overlap with manager.keys counts; otherwise, any
                // observed element found in changed counts.
                SubscriptionManager manager = (SubscriptionManager) receiver;
                Set changed = (Set) p;
                SnapshotView applied = (SnapshotView) q;
                Resumable toUpdate = null;
                synchronized (manager.lock) {
                    StateSet observerCollection = manager.observed;
                    if (observerCollection == null) {
                        if (CollectionsUtil.containsAny((Iterable) changed, manager.keys)) {
                            toUpdate = manager.waiter;
                        }
                    } else {
                        Object[] values = observerCollection.elements;
                        long[] metadata = observerCollection.metadata;
                        int metadataIndex = metadata.length - 2;
                        if (metadataIndex >= 0) {
                            int i = 0;
                            loop: while (true) {
                                long slot = metadata[i];
                                if ((((~slot) << 7) & slot & 0x8080808080808080L) != 0x8080808080808080L) {
                                    int bitCount = 8 - ((~(i - metadataIndex)) >>> 31);
                                    for (int j = 0; j < bitCount; ++j) {
                                        if ((255 & slot) < 128) {
                                            int index = (i << 3) + j;
                                            Object obj = values[index];
                                            if (changed.contains(obj)) {
                                                toUpdate = manager.waiter;
                                                // One match is enough, so the labelled break leaves
                                                // both loops at once.
                                                break loop;
                                            }
                                        }
                                        slot >>= 8;
                                    }
                                    if (bitCount != 8) {
                                        break;
                                    }
                                }
                                if (i == metadataIndex) {
                                    break;
                                }
                                ++i;
                            }
                        }
                    }
                }
                // Resumed outside the lock, as in the other snapshot callbacks.
                if (toUpdate != null) {
                    toUpdate.resume(UnitResult.INSTANCE);
                }
                return UnitResult.INSTANCE;
            } case 13: {
                // Queues the changed set into holder.pending without a lock. A null value becomes
                // the set itself, a single set becomes a two-element list, and a list gets the set
                // appended.
                ListenerHolder holder = (ListenerHolder) receiver;
                Set p1 = (Set) p;
                SnapshotView ignored = (SnapshotView) q;
                AtomicReference listenerRef = holder.pending;
                retry: while (true) {
                    Object current = listenerRef.get();
                    Collection listenerSet;
                    if (current == null) {
                        listenerSet = p1;
                    } else if (current instanceof Set) {
                        listenerSet = ArrayUtils.listOf(new Set[]{(Set) current, p1});
                    } else if (!(current instanceof List)) {
                        DebugLog.warn("Unexpected notification");
                        ErrorLog.unreachable();
                        return null;
                    } else {
                        listenerSet = CollectionsUtil.plus((Collection) current, ArrayUtils.listOfOne(p1));
                    }
                    // If compareAndSet fails because another thread replaced the value, the outer
                    // loop rebuilds from the new value so no queued set is lost.
                    while (!listenerRef.compareAndSet(current, listenerSet)) {
                        if (listenerRef.get() != current) {
                            continue retry;
                        }
                    }
                    // Only after the update lands is a DispatchTask3 posted to holder.dispatcher,
                    // and only when shouldDispatch agrees.
                    if (holder.shouldDispatch()) {
                        holder.dispatcher.execute(new DispatchTask3(23, holder));
                    }
                    return UnitResult.INSTANCE;
                }
            } case 14: {
                // Searches text from startIndex for the first character contained in arr and
                // returns null when there is none. Otherwise it returns a PairRange of the index
                // and 1: for arr {',', ';'} and text "a;b" from 0, the index is 1.
                char[] arr = (char[]) receiver;
                CharSequence text = (CharSequence) p;
                int startIndex = (Integer) q;
                text.getClass();
                int index = StringUtils.indexOfAny(text, arr, startIndex, false);
                if (index < 0) {
                    return null;
                }
                return new PairRange(index, 1);
            } case 15: {
                // Root content for the recents screen: observes the activity's state flow and
                // reads the current Configuration. It then hands both to a settings lambda wrapped
                // in a theme built from ColorSchemes.create.
                VirtualRecentsActivity activity = (VirtualRecentsActivity) receiver;
                UiComposer composer = (UiComposer) p;
                int changed = (Integer) q;
                Handler handler = VirtualRecentsActivity.mainHandler;
                if (!composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    composer.skipRemaining();
                    return UnitResult.INSTANCE;
                }
                MutableState2 state = StateUtils.observe(activity.stateFlow, composer);
                Configuration config = (Configuration) composer.consume(LocalKeys.configuration);
                ThemeWrapper.apply(ColorSchemes.create(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1), null, null, ListContent.lambdaOf(336093707, new SettingsScreenLambda(config, activity, state, 5), composer), composer, 3072);
                return UnitResult.INSTANCE;
            } case 16: {
                Bitmap bitmap = (Bitmap) receiver;
                UiComposer composer = (UiComposer) p;
                ((Integer) q).getClass();
                int changed = StateUtils.changedFlags(1);
                ImageComposables.image(bitmap, composer, changed);
                return UnitResult.INSTANCE;
            } default: {
                // Restores the previous encoder on the display: resize back and rebind its input surface.
                // Both are attempted even if the resize fails. The first error collected is rethrown after both have run.
                FenmeVanService service = (FenmeVanService) receiver;
                VideoEncoder frame = (VideoEncoder) p;
                VideoConfig video = (VideoConfig) q;
                UnitResult unit = UnitResult.INSTANCE;
                frame.getClass();
                video.getClass();
                VirtualDisplayHandle virtualScreenManager = service.virtualDisplay;
                // Without a virtual display there is nothing to restore, so the failure is
                // reported through ErrorLog.throwIllegalState.
                if (virtualScreenManager == null) {
                    ErrorLog.throwIllegalState("Required value was null.");
                    return null;
                }
                ArrayList errors = new ArrayList();
                Throwable throwable;
                Object result;
                try {
                    virtualScreenManager.resize(video.width, video.height, video.dpi);
                    result = unit;
                } catch (Throwable error) {
                    result = new FailureResult3(error);
                }
                if ((throwable = ResultChecker.exceptionOrNull(result)) != null) {
                    errors.add(throwable);
                }
                try {
                    virtualScreenManager.setSurface(frame.inputSurface);
                    result = unit;
                } catch (Throwable error) {
                    result = new FailureResult3(error);
                }
                if ((throwable = ResultChecker.exceptionOrNull(result)) != null) {
                    errors.add(throwable);
                }
                throwable = (Throwable) CollectionsUtil.firstOrNull(errors);
                if (throwable != null) {
                    // The original Throwable is thrown unwrapped, even a checked one, so callers
                    // see the real failure type.
                    throw rethrowUnchecked(throwable);
                }
                return unit;
            }
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the given object is thrown as is and the declared
        // RuntimeException return is never produced.
        throw (T) thrown;
    }
}
