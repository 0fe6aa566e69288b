/*
 * Collects static helpers behind an abstract base whose subclasses supply five hooks: enable, run,
 * dispatch an error, reset and release. putValue, removeEntry and removeAllValues treat an
 * OpenHashMap as a multi-map whose value is either one object or an OpenHashSet of them. The
 * composable functions each open a restart group on the Composer, read or create remembered slots
 * in a fixed order, and install a restart block on the returned scope. encodeRange serializes
 * sorted keys into a trie of ints. The remaining helpers convert Android, text and layout values
 * such as settings, back events, extracted text, line offsets and timestamps.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.Layout;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.ExtractedText;
import android.window.BackEvent;

import io.github.fenmevan.MediaSessionNotificationListenerService;
import io.github.fenmevan.FenmeVanService;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

public abstract class AndroidUtils {
    public abstract void setEnabledState(boolean isEnabled);
    public abstract void setRunning(boolean isRunning);
    public abstract void dispatch(ErrorUtils error);
    public abstract void reset();
    public abstract void release();
    
    /**
     * Returns true only when the secure setting's colon-separated list of enabled notification
     * listeners contains this app's MediaSessionNotificationListenerService component.
     */
    public static boolean isNotificationListenerEnabled(Context context) {
        ComponentName cn = new ComponentName(context, MediaSessionNotificationListenerService.class);
        Object res;
        try {
            res = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
        } catch (Throwable t) {
            // Any failure while reading the setting is wrapped here, so the next line treats it
            // like a missing setting and the method answers false.
            res = new FailureResult2(t);
        }
        String s = (String) (res instanceof FailureResult2 ? null : res);
        if (s == null) return false;
        // For example "a/.X:b/.Y" splits into two flattened names; entries that
        // unflattenFromString cannot parse give null and are dropped.
        Iterable<String> parts = StringUtils.split(s, new char[]{':'});
        ArrayList<ComponentName> comps = new ArrayList<>();
        for (String part : parts) {
            ComponentName c = ComponentName.unflattenFromString(part);
            if (c != null) {
                comps.add(c);
            }
        }
        for (ComponentName c : comps) {
            // Compares by ComponentName equality, so both the package and the class name must
            // match.
            if (NullSafeEquals.areEqual(c, cn)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps the thread-safety mode by ordinal: 0 (SYNCHRONIZED) gives a locking lazy value, while 1
     * (PUBLICATION) and 2 (NONE) get the initializer plus the UninitializedValue sentinel, so the
     * first read runs the initializer; any other ordinal ends in throwNoWhenBranch.
     */
    public static LazyValue createFlowState(kotlin.LazyThreadSafetyMode style, Action parent) {
        UninitializedValue uninitialized = UninitializedValue.INSTANCE;
        switch (style.ordinal()) {
            case 0: return new SynchronizedLazyValue(parent);
            case 1: {
                PublicationLazyValue dom = new PublicationLazyValue();
                dom.initializer = parent;
                dom.value = uninitialized;
                return dom;
            }
            case 2: {
                UnsafeLazyValue flex = new UnsafeLazyValue();
                flex.initializer = parent;
                flex.value = uninitialized;
                return flex;
            }
            default: {
                ErrorUtils.throwNoWhenBranch();
                return null;
            }
        }
    }

    public static SynchronizedLazyValue wrapInDefault(Action parent) {
        // Fails with NullPointerException on a null initializer before any lazy value is built.
        parent.getClass();
        return new SynchronizedLazyValue(parent);
    }
    
    /**
     * Builds the failure result for a failed or cancelled operation, first notifying the
     * registered callback through the proxy when m is set.
     */
    public static final ErrorResult failWithCallback(
        BooleanHolder m,
        ObjectHolder callback,
        KeyFactory callbackInterface,
        ObjectHolder callbackProxy,
        Throwable cause
    ) {
        // A cause that ExceptionPolicy maps to a CancellationException is replaced by that
        // exception, and it is rethrown at the end instead of being returned.
        CancellationException cancellation = ExceptionPolicy.asCancellation(cause);
        Throwable t = (cancellation != null) ? (Throwable) cancellation : (Throwable) cause;
        boolean f = m.value;
        ErrorResult result;
        if (f) {
            Object callbackInstance = callback.value;
            if (callbackInstance != null) {
                try {
                    Object proxyInstance = callbackProxy.value;
                    // With m set, both callback and callbackProxy must already hold values; a
                    // missing one ends in throwUninitialized naming it.
                    if (proxyInstance == null) {
                        NullSafeEquals.throwUninitialized("service");
                        throw null;
                    }
                    callbackInterface.invoke(proxyInstance, callbackInstance);
                } catch (Exception e) { 
                    MiscHelpersKt.addSuppressed(t, (Throwable) e); 
                } catch (LinkageError e) { 
                    MiscHelpersKt.addSuppressed(t, (Throwable) e); 
                }
                result = new ErrorResult(t);
            } else {
                NullSafeEquals.throwUninitialized("callback");
                throw null;
            }
        } else {
            result = new ErrorResult(t);
        }
        // Rethrowing only after the callback ran means the callback is told before the caller
        // unwinds.
        if (cancellation != null) {
            throw cancellation;
        }
        return result;
    }

    /**
     * Grows a value that is null, a single element or an ArrayList: null becomes the element, a
     * list is appended in place and returned, and a single element becomes a new two-item list,
     * e.g. "a" then "b" gives ["a", "b"].
     */
    public static final Object appendToList(Object currentValue, Object element) {
        if (currentValue == null) {
            return element;
        } else if (currentValue instanceof ArrayList) {
            ((ArrayList) currentValue).add(element);
            return currentValue;
        } else {
            ArrayList list = new ArrayList(4);
            list.add(currentValue);
            list.add(element);
            return list;
        }
    }
    
    /**
     * Copies the reader into a String in 8192-char chunks until read reports -1; the reader is
     * left open for the caller.
     */
    public static final String readText(Reader reader) throws IOException {
        StringWriter sw = new StringWriter();
        char[] c = new char[8192];
        int n;
        while ((n = reader.read(c)) >= 0) sw.write(c, 0, n);
        String res = sw.toString();
        res.getClass();
        return res;
    }

    /**
     * Removes one value from a multi-map key whose entry is either a single value or an
     * OpenHashSet, and returns whether anything was removed.
     */
    public static final boolean removeEntry(OpenHashMap u, Object key, Object value) {
        Object current = u.get(key);
        if (current == null) return false;

        if (current instanceof OpenHashSet) {
            OpenHashSet list = (OpenHashSet) current;
            boolean removed = list.remove(value);
            // Dropping the key once its set empties keeps the rule that a present key never maps
            // to an empty set.
            if (removed && list.isEmpty()) {
                u.remove(key);
            }
            return removed;
        } else if (current.equals(value)) {
            u.remove(key);
            return true;
        }
        return false;
    }

    // Walks the metadata groups (8 slots per long) and drops every occupied slot holding the value.
    public static final void removeAllValues(OpenHashMap u, Object value) {
        // The loop stops at meta.length - 2, so the final metadata long is never scanned.
        long[] meta = u.metadata;
        for (int i = 0, lastIndex = meta.length - 2; i <= lastIndex; i++) {
            long meta2 = meta[i];
            boolean hasOccupied = false;
            // Groups that fail this mask test hold no occupied slot and are skipped without
            // looking at their bytes.
            if (((~meta2 << 7) & meta2 & -9187201950435737472L) != -9187201950435737472L) {
                hasOccupied = true;
            }

            if (hasOccupied) {
                // Slot count for this group: 8 for every group before lastIndex and 7 for the
                // group at lastIndex, since ~(i - lastIndex) >>> 31 is 1 only when i equals
                // lastIndex.
                int i3 = 8 - (~(i - lastIndex) >>> 31);
                for (int i4 = 0; i4 < i3; i4++) {
                    // The low byte of meta2 describes slot i4; a value below 128 marks it
                    // occupied, and the shift at the end of the loop moves on to the next slot.
                    if ((meta2 & 255) < 128) {
                        // Global slot index is group * 8 + slot, e.g. group 2, slot 3 gives 19.
                        int i5 = (i << 3) + i4;
                        Object k = u.keys[i5];
                        Object v = u.values[i5];
                        boolean shouldRemove;
                        // A set loses the value, and its key is removed only once the set is
                        // empty; a single value is removed only when it is the same object.
                        if (v instanceof OpenHashSet) {
                            OpenHashSet list = (OpenHashSet) v;
                            list.remove(value);
                            shouldRemove = list.isEmpty();
                        } else {
                            shouldRemove = v == value;
                        }
                        if (shouldRemove) u.removeValueAt(i5);
                    }
                    meta2 >>= 8;
                }
                // A short group can only be the last one, so the scan ends after it.
                if (i3 != 8) return;
            }
            if (i == lastIndex) return;
        }
    }

    /**
     * Nulls out the half-open range [from, to) so the slots stop holding references; from >= to
     * changes nothing.
     */
    public static final void clearRange(Object[] array, int from, int to) {
        array.getClass();
        for (int i = from; i < to; i++) {
            array[i] = null;
        }
    }

    /**
     * Wraps input in single quotes for a POSIX shell, turning each embedded quote into '"'"'
     * (close, double-quoted quote, reopen), e.g. it's becomes 'it'"'"'s'.
     */
    public static String shellQuote(String input) {
        return FormatUtils.concat("'", StringReplacer.replace(input, "'", "'\"'\"'"), "'");
    }

    public static final void unsupported() {
        throw new UnsupportedOperationException();
    }

    /**
     * A library composable of the themed block that binds an action and its two suppliers to the
     * composition; it draws nothing itself and restarts as SettingsScreenLambda 4.
     */
    public static final void bindAction(Converter action, ConditionSupplier first, ConditionSupplier second, Composer composer, int changed) {
        composer.startRestartGroup(-1141392101);
        // The restart block is only installed when endRestartGroup hands back a scope.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SettingsScreenLambda(action, first, second, 4);
        }
    }

    /**
     * Collects the relay and power state flows, shows the sorted browser list under a titled
     * screen, and stacks up to three alert dialogs driven by saveable state.
     */
    public static final void PairedBrowserList(
        Action qd,
        Converter be,
        Composer xe,
        int xi
    ) {
        qd.getClass();
        be.getClass();
        xe.startRestartGroup(-1514299402);
        // Change mask: bits 1-3 hold 4 when qd is a different instance, else 2, and bits 4-6 hold
        // 32 or 16 for be; with both unchanged and bit 0 clear, (i & 0x13) equals 18 and the body
        // may be skipped.
        int i = xi | (xe.changedInstance(qd) ? 4 : 2) | (xe.changedInstance(be) ? 32 : 16);
        if (xe.shouldExecute(i & 1, (i & 0x13) != 18)) {
            Context context = (Context) xe.consume(ContextLocals.LOCAL_CONTEXT);
            ObservableValue pairedBrowsers = MiscHelpersKt.collectAsState(FenmeVanService.relayStateFlow, xe);
            MutableValue pairingMap = MiscHelpersKt.collectAsState(FenmeVanService.powerStateFlow, xe);
            EmptyMarker emptyKey = ComposerDefaults.EMPTY;

            // Each remembered factory is created once for its slot and handed to rememberSaveable;
            // these five slots must keep their order between compositions, since each
            // rememberedValue call reads the next slot.
            Object browserNameFactory = xe.rememberedValue();
            if (browserNameFactory == emptyKey) {
                browserNameFactory = new CodecParams(25);
                xe.updateRememberedValue(browserNameFactory);
            }
            MutableValue browserNameState = (MutableValue) LayoutUtils.rememberSaveable(new Object[0], (Action) browserNameFactory, xe);

            Object lastBrowserFactory = xe.rememberedValue();
            if (lastBrowserFactory == emptyKey) {
                lastBrowserFactory = new CodecParams(28);
                xe.updateRememberedValue(lastBrowserFactory);
            }
            MutableValue lastBrowserState = (MutableValue) LayoutUtils.rememberSaveable(new Object[0], (Action) lastBrowserFactory, xe);

            Object lastPairingFailedFactory = xe.rememberedValue();
            if (lastPairingFailedFactory == emptyKey) {
                lastPairingFailedFactory = new CodecParams(29);
                xe.updateRememberedValue(lastPairingFailedFactory);
            }
            MutableValue lastPairingFailedState = (MutableValue) LayoutUtils.rememberSaveable(new Object[0], (Action) lastPairingFailedFactory, xe);

            Object errorMessageFactory = xe.rememberedValue();
            if (errorMessageFactory == emptyKey) {
                errorMessageFactory = new CodecParams(26);
                xe.updateRememberedValue(errorMessageFactory);
            }
            MutableValue errorMessageState = (MutableValue) LayoutUtils.rememberSaveable(new Object[0], (Action) errorMessageFactory, xe);

            Object successMessageFactory = xe.rememberedValue();
            if (successMessageFactory == emptyKey) {
                successMessageFactory = new CodecParams(27);
                xe.updateRememberedValue(successMessageFactory);
            }
            MutableValue successMessageState = (MutableValue) LayoutUtils.rememberSaveable(new Object[0], (Action) successMessageFactory, xe);

            List list = (List) pairedBrowsers.getValue();
            Map map = (Map) pairingMap.getValue();
            // The list is sorted with a comparator built over the pairing map; the unsorted list
            // is still the one searched for the dialog target below.
            ComparatorLambda byConnections = new ComparatorLambda(1, map);
            List sorted = CollectionUtils.sortedWith(list, new ComparatorLambda(2, byConnections));

            int pairedCount = 0;
            Iterator iterator = sorted.iterator();
            while (iterator.hasNext()) {
                String name = ((BrowserEntry) iterator.next()).id;
                // Counts browsers with a positive active-connection count. Device ids missing from the
                // map count as 0.
                if (((Number) ((Map) pairingMap.getValue()).getOrDefault(name, 0)).intValue() > 0) {
                    // Throws rather than letting the count wrap around to a negative value.
                    if (++pairedCount < 0) throw new ArithmeticException("Count overflow has happened.");
                }
            }
            
            // The title string is fixed; qd's change bits are shifted from bits 1-3 to bits 4-6 to
            // match its place as the second argument.
            NullSafeEquals.TitledScreen("已配对浏览器", qd, null, false, MathUtils.composableLambda(-1417974760, new BrowserListContent(successMessageState, sorted, lastPairingFailedState, pairedCount, be, browserNameState, errorMessageState, lastBrowserState, pairingMap), xe), xe, i << 3 & 0x70 | 0x6c06, 4);

            BrowserEntry target = null;
            // Looks up the browser named by browserNameState in the unsorted list; the first match
            // becomes the target of the confirm dialog.
            Iterator iterator2 = ((List) pairedBrowsers.getValue()).iterator();
            while (iterator2.hasNext()) {
                Object element = iterator2.next();
                if (NullSafeEquals.areEqual(((BrowserEntry) element).name, (String) browserNameState.getValue())) {
                    target = (BrowserEntry) element;
                    break;
                }
            }
            
            if (target != null) {
                // Each dialog branch opens a replace group with its own key, and the else branch
                // opens an empty one, so showing or hiding a dialog does not shift the slots of
                // the dialogs after it.
                xe.startReplaceGroup(1847301545);
                // The dismiss action is rebuilt when either state object changes or the slot is
                // still empty; otherwise the remembered one is reused.
                boolean isCountZero = xe.changed(successMessageState) | xe.changed(browserNameState);
                Object currentValue = xe.rememberedValue();
                
                if (isCountZero || currentValue == emptyKey) {
                    currentValue = new DismissRequest(successMessageState, browserNameState, 0);
                    xe.updateRememberedValue(currentValue);
                }
                
                Dialogs.AlertDialog(
                    (Action) currentValue,
                    MathUtils.composableLambda(-1662052663, new BrowserConfirmButton(context, target, errorMessageState, successMessageState, browserNameState), xe),
                    null,
                    MathUtils.composableLambda(-1244163961, new DismissButton(successMessageState, browserNameState, 0), xe),
                    CloseUtils.BROWSER_DIALOG_TITLE,
                    MathUtils.composableLambda(1530152740, new MessageText(errorMessageState, 3), xe),
                    null, 0L, 0L, 0L, 0L, null, xe, 1772592, 0, 16276
                );
                xe.end(false);
            } else {
                xe.startReplaceGroup(1848503756);
                xe.end(false);
            }

            // Second dialog, shown while lastBrowserState holds a non-null value, with its title
            // and text taken from CloseUtils.
            if ((String) lastBrowserState.getValue() != null) {
                xe.startReplaceGroup(1848567740);
                boolean isErrorNull = xe.changed(successMessageState) | xe.changed(lastBrowserState);
                Object currentValue2 = xe.rememberedValue();

                if (isErrorNull || currentValue2 == emptyKey) {
                    currentValue2 = new DismissRequest(successMessageState, lastBrowserState, 2);
                    xe.updateRememberedValue(currentValue2);
                }
                
                Dialogs.AlertDialog(
                    (Action) currentValue2,
                    MathUtils.composableLambda(-1556537600, new ConfirmButton(lastBrowserState, context, successMessageState), xe),
                    null,
                    MathUtils.composableLambda(602546494, new DismissButton(successMessageState, lastBrowserState, 1), xe),
                    CloseUtils.LAST_BROWSER_DIALOG_TITLE,
                    CloseUtils.LAST_BROWSER_DIALOG_TEXT,
                    null, 0L, 0L, 0L, 0L, null, xe,
                    1772592, 0, 16276
                );
                xe.end(false);
            } else {
                xe.startReplaceGroup(1849505676);
                xe.end(false);
            }

            // Third dialog, shown while lastPairingFailedState is true.
            if (((Boolean) lastPairingFailedState.getValue()).booleanValue()) {
                xe.startReplaceGroup(1849569226);
                boolean isPairingFailed = xe.changed(successMessageState) | xe.changed(lastPairingFailedState);
                Object currentValue3 = xe.rememberedValue();

                if (isPairingFailed || currentValue3 == emptyKey) {
                    currentValue3 = new DismissRequest(successMessageState, lastPairingFailedState, 6);
                    xe.updateRememberedValue(currentValue3);
                }

                Dialogs.AlertDialog(
                    (Action) currentValue3,
                    MathUtils.composableLambda(-2075829887, new ConfirmButton(context, successMessageState, lastPairingFailedState), xe),
                    null,
                    MathUtils.composableLambda(83254207, new DismissButton(successMessageState, lastPairingFailedState, 2), xe),
                    CloseUtils.PAIRING_FAILED_DIALOG_TITLE,
                    CloseUtils.PAIRING_FAILED_DIALOG_TEXT,
                    null, 0L, 0L, 0L, 0L, null, xe,
                    1772592, 0, 16276
                );
                xe.end(false);
            } else {
                xe.startReplaceGroup(1850401452);
                xe.end(false);
            }

        } else {
            // Nothing changed and no forced run, so the whole group's slots are reused as they
            // are.
            xe.skipToGroupEnd();
        }

        RecomposeScope scope = xe.endRestartGroup();
        if (scope != null) {
            // On recomposition the screen reruns with the same qd, be and original change mask xi.
            scope.block = new RestartLambda(qd, be, xi, 2);
        }
    }

    /**
     * Provides xa as the view-model store owner, lifecycle owner and saved-state owner to the
     * content lambda built from yy and hq1.
     */
    public static final void ThemedContent(SwitchingFunction xa, ViewStateSupplier yy, SnapshotOptions hq1, Composer xe, int i) {
        xe.startRestartGroup(233973821);
        // Skips only when xa and yy are unchanged (2 and 16), the caller set bit 128, bit 0 is
        // clear and the composer is skipping, since 0x93 keeps exactly those bits and 146 is 2 |
        // 16 | 128.
        if ((((xe.changedInstance(xa) ? 4 : 2) | i | (xe.changedInstance(yy) ? 32 : 16)) & 0x93) == 146 && xe.isSkipping()) {
            xe.skipToGroupEnd();
        } else {
            NodeUtils.provideLocals(
                new ProvidedLocal[] {
                    ViewModelStoreOwnerLocal.LOCAL.provides(xa),
                    LifecycleOwnerLocal.LOCAL.provides(xa),
                    SavedStateOwnerLocal.LOCAL.provides(xa)
                },
                MathUtils.composableLambda(1808964477, new ContentLambda(3, yy, hq1), xe),
                xe,
                56
            );
        }
        
        RecomposeScope scope = xe.endRestartGroup();
        if (scope != null) {
            // The restart block repeats the call with the same three values and change mask.
            scope.block = new ProviderRestartLambda(xa, yy, hq1, i, 2);
        }
    }

    /**
     * Copies the back gesture's touch point, progress and swipe edge; frame time is read only on
     * SDK 36 and later, otherwise it is 0.
     */
    public static final LineStateInfo toBackEventData(BackEvent backEvent) {
        float touchX = backEvent.getTouchX();
        float touchY = backEvent.getTouchY();
        float progress = backEvent.getProgress();
        int swipeEdge = backEvent.getSwipeEdge();
        long frameTimeMillis = (Build.VERSION.SDK_INT >= 36) ? LineStateInfo.frameTimeOf(backEvent) : 0L;

        return new LineStateInfo(swipeEdge, progress, touchX, touchY, frameTimeMillis);
    }

    /**
     * Gets the HostViewModel for the current owner, attaches a rotation controller and renders yy
     * with the model's state.
     */
    public static final void ViewModelHost(
        ViewStateSupplier yy,
        SnapshotOptions hq1,
        Composer xe,
        int i
    ) {
        xe.startRestartGroup(832919318);
        int which = (xe.changedInstance(yy) ? 4 : 2) | i | (xe.changedInstance(hq1) ? 32 : 16);
        if ((which & 0x13) == 18 && xe.isSkipping()) {
            xe.skipToGroupEnd();
        } else {
            // The initializer is remembered, so the factory receives the same instance on each
            // composition.
            Object pathUtilsFactory = xe.rememberedValue();
            if (pathUtilsFactory == ComposerDefaults.EMPTY) {
                pathUtilsFactory = new FactoryLambda(4);
                xe.updateRememberedValue(pathUtilsFactory);
            }
            Converter be = (Converter) pathUtilsFactory;
            SnapshotProvider pn = ViewModelStoreOwnerLocal.current(xe);
            // Without an owner from the composition locals, the call fails with an illegal-state
            // error.
            if (pn == null) {
                ErrorUtils.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            
            kotlin.reflect.KClass key = KeyRegistry.forClass(HostViewModel.class);
            InitializerBuilder defaultFactory = new InitializerBuilder(0);
            defaultFactory.addInitializer(KeyRegistry.forClass(HostViewModel.class), be);
            
            HostViewModel viewModel = (HostViewModel) Checks.getViewModel(
                key, 
                pn, 
                defaultFactory.build(), 
                pn instanceof ExtrasOwner ? ((ExtrasOwner) pn).defaultExtras() : EmptyExtras.INSTANCE, 
                xe
            );
            
            // The controller is replaced on every composition that runs this body, so it always
            // wraps the latest yy.
            viewModel.controller = new DisplayRotationController(yy);
            // Mask remap: yy's bits 1-3 move to bits 7-9 and hq1's bits 4-6 stay put, e.g. which =
            // 4 | 32 gives 256 | 32.
            yy.render(viewModel.state, hq1, xe, ((which << 6) & 896) | (which & 112));
        }
        
        RecomposeScope scope = xe.endRestartGroup();
        if (scope != null) {
            // The restart block reruns with the same yy, hq1 and caller mask.
            scope.block = new IndexedRestartLambda(i, 11, yy, hq1);
        }
    }

    /**
     * "展示应用": the launchable apps of the phone, ticked when the web launcher shows them. The list
     * model (NetworkAddressTracker's list role in LauncherSettingsHolder, which LauncherActionFunction
     * 1 builds from the saved components) loads the apps once; NodeListContent shows loading, the
     * failure, or the selection summary and the apps. A tap ticks or unticks an app and saves the
     * selection, "方向" opens the app's run orientation (onOpenComponent).
     */
    public static final void Screen(ConditionSupplier onBack, Converter onOpenComponent, Composer composer, int changed) {
        Context context = (Context) composer.consume(ContextLocals.LOCAL_CONTEXT);
        boolean contextChanged = composer.changedInstance(context);
        Object initializer = composer.rememberedValue();
        // A new context instance rebuilds the initializer, so the model factory captures the
        // current context.
        if (contextChanged || initializer == ComposerDefaults.EMPTY) {
            initializer = new LauncherActionFunction(1, context);
            composer.updateRememberedValue(initializer);
        }
        androidx.lifecycle.ViewModelStoreOwner owner = ViewModelStoreOwnerLocal.owner(composer);
        if (owner == null) {
            ErrorUtils.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            return;
        }
        InitializerBuilder factory = new InitializerBuilder(0);
        factory.addInitializer(KeyRegistry.forClass(LauncherSettingsHolder.class), (Converter) initializer);
        LauncherSettingsHolder holder = (LauncherSettingsHolder) Checks.getViewModel(KeyRegistry.forClass(LauncherSettingsHolder.class),
            owner, factory.build(), owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory
                ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : EmptyExtras.INSTANCE,
            composer);
        NetworkAddressTracker model = holder.model;
        ObservableState state = MiscHelpersKt.collectAsState(model.networkCallback, composer);
        // The effect is keyed on model, so load runs when the screen enters composition and again
        // only if a different model instance appears.
        androidx.compose.runtime.EffectsKt.LaunchedEffect(model, (kotlin.jvm.functions.Function2<Object, Object, Object>)
            (scope, continuation) -> model.load((kotlin.coroutines.Continuation) continuation), composer.real, 0);
        // "全选" ticks, in list order, each app not ticked yet.
        Converter selectAll = new Converter() {
            @Override
            public Object invoke(Object apps) {
                for (Object app : (List) apps) {
                    String id = ((HostLauncherApp) app).info.getId();
                    // Current state is read for each app, so apps already ticked stay ticked
                    // instead of being toggled off.
                    if (!((ListUiState) state.getValue()).items.contains(id)) {
                        model.toggle(id);
                    }
                }
                return UnitObject.INSTANCE;
            }
        };
        NodeListContent list = new NodeListContent(state, componentId -> onOpenComponent.invoke(componentId), model::toggle, selectAll);
        Object content = composer.rememberedValue();
        // The composable wrapper is created once; update swaps in a fresh NodeListContent on each
        // composition, so the callbacks see the current state and onOpenComponent.
        if (content == ComposerDefaults.EMPTY) {
            content = xe0.content3(list);
            composer.updateRememberedValue(content);
        }
        ComposableAdapter listContent = (ComposableAdapter) content;
        listContent.update(list);
        UiKit.screen(1204376213, "展示应用", (kotlin.jvm.functions.Function0) onBack,
            c -> androidx.compose.foundation.layout.ColumnKt.Column(androidx.compose.ui.Modifier.Companion,
                androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(),
                (kotlin.jvm.functions.Function3) listContent.real, c.real, 0, 0), composer);
    }

    /**
     * Renders size items starting at offset as "[a, b]", printing "(this Collection)" for an item
     * that is the collection itself so a self-containing collection does not recurse forever; the
     * capacity assumes about three chars per item.
     */
    public static final String formatArray(Object[] array, int offset, int size, BaseCollection collection) {
        StringBuilder builder = new StringBuilder(2 + size * 3);
        builder.append("[");
        
        for (int i = 0; i < size; i++) {
            if (i > 0) builder.append(", ");
            
            Object item = array[offset + i];
            if (item == collection) {
                builder.append("(this Collection)");
            } else {
                builder.append(item);
            }
        }
        return builder.append("]").toString();
    }

    /**
     * Builds a full-text extraction: partialStartOffset -1 tells the editor the whole text is
     * given, and flags is 1 (single line) when the text has no newline.
     */
    public static final ExtractedText toExtractedText(Edit kf) {
        ExtractedText text = new ExtractedText();
        text.text = kf.content.text;
        text.startOffset = 0;
        text.partialEndOffset = kf.content.text.length();
        text.partialStartOffset = -1;
        
        long selection = kf.selection;
        // The selection is a packed long, and TextRanges splits it into start and end.
        text.selectionStart = TextRanges.start(selection);
        text.selectionEnd = TextRanges.end(selection);
        text.flags = !StringUtils.contains(kf.content.text, '\n') ? 1 : 0;
        return text;
    }

    public static final void requireJsonEncoder(JsonEncoding ta) {
        // A null encoder fails here with NullPointerException.
        ta.getClass();
        if (ta instanceof JsonEncoding) {
            return;
        }
        kotlin.reflect.KClass key = KeyRegistry.forClass(ta.getClass());
        ErrorUtils.throwForClass(key, "This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got ");
    }

    public static final void putValue(OpenHashMap u, Object key, Object value) {
        int index = u.findInsertIndex(key);
        boolean isNewInsert = index < 0;
        Object current = isNewInsert ? null : u.values[index];
        
        Object newValue = value;
        if (current != null) {
            if (current instanceof OpenHashSet) {
                OpenHashSet list = (OpenHashSet) current;
                list.add(value);
                newValue = current;
            } else if (current != value) {
                OpenHashSet newList = new OpenHashSet();
                newList.add(current);
                newList.add(value);
                newValue = newList;
            } else {
                newValue = current;
            }
        }
        
        if (isNewInsert) {
            int insertIndex = ~index;
            u.keys[insertIndex] = key;
            u.values[insertIndex] = newValue;
        } else {
            u.values[index] = newValue;
        }
    }

    public static final JsonDecoding requireJsonDecoder(ValueDecoder jy1) {
        jy1.getClass();
        // Returns the argument as a JsonDecoding; any other decoder fails with a message naming
        // its class.
        JsonDecoding decoder = (jy1 instanceof JsonDecoding) ? (JsonDecoding) jy1 : null;
        
        if (decoder != null) {
            return decoder;
        }
        
        kotlin.reflect.KClass key = KeyRegistry.forClass(jy1.getClass());
        ErrorUtils.throwForClass(key, "This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got ");
        return null;
    }

    // Recursively writes a trie over the sorted keys in [start, end), branching on the byte at bitIndex.
    public static void encodeRange(
        long offset,
        OutputBuffer output,
        int bitIndex,
        ArrayList<ByteSequence> keys,
        int start,
        int end,
        ArrayList<Integer> hits
    ) {
        // Preconditions: the range is non-empty, and every key in it is at least bitIndex bytes
        // long.
        if (start >= end) {
            ErrorUtils.throwIllegalArgument("Failed requirement.");
            return;
        }
        for (int i = start; i < end; i++) {
            if (keys.get(i).size() < bitIndex) {
                ErrorUtils.throwIllegalArgument("Failed requirement.");
                return;
            }
        }

        ByteSequence firstKey = keys.get(start);
        ByteSequence lastKey = keys.get(end - 1);
        int initialHit = -1;
        int iterStart = start;

        // A key that ends exactly at bitIndex sorts first; its hit becomes this node's prefix
        // value (otherwise -1), and branching starts after it.
        if (bitIndex == firstKey.size()) {
            initialHit = hits.get(start).intValue();
            iterStart = start + 1;
            firstKey = keys.get(iterStart);
        }

        byte firstByte = firstKey.byteAt(bitIndex);
        byte lastByte = lastKey.byteAt(bitIndex);
        // The keys differ at this byte, so a select node is written: byteCount, the prefix value,
        // the distinct bytes in order, then one slot per byte.
        if (firstByte != lastByte) {
            int byteCount = 1;
            // Because the keys are sorted, equal bytes are adjacent, so counting changes between
            // neighbours counts distinct bytes, e.g. bytes a, a, b give 2.
            for (int i = iterStart + 1; i < end; i++) {
                if (keys.get(i - 1).byteAt(bitIndex) != keys.get(i).byteAt(bitIndex)) {
                    byteCount++;
                }
            }

            // Int position where the child nodes will start: the words already in output (size is
            // in bytes, 4 per int) plus 2 header ints, byteCount bytes and byteCount slots,
            // shifted by this buffer's own start offset.
            long localOffset = 2 + offset + output.size / 4 + byteCount * 2;
            output.writeInt(byteCount);
            output.writeInt(initialHit);

            for (int i = iterStart; i < end; i++) {
                byte currentByte = keys.get(i).byteAt(bitIndex);
                if (i == iterStart || currentByte != keys.get(i - 1).byteAt(bitIndex)) {
                    output.writeInt(currentByte & 0xFF);
                }
            }

            OutputBuffer localOutput = new OutputBuffer();
            int currentStart = iterStart;
            int currentEnd = start;
            
            while (currentStart < end) {
                byte targetByte = keys.get(currentStart).byteAt(bitIndex);
                int i;
                for (i = currentStart + 1; i < end && targetByte == keys.get(i).byteAt(bitIndex); i++) {}
                currentEnd = i;

                // A byte owned by one key that ends right after it stores that key's hit directly;
                // otherwise the slot holds the negated int position of a child node, so the sign
                // tells a hit from a link.
                if (currentStart + 1 == currentEnd && bitIndex + 1 == keys.get(currentStart).size()) {
                    output.writeInt(hits.get(currentStart).intValue());
                } else {
                    output.writeInt(((int) (localOutput.size / 4 + localOffset)) * -1);
                    encodeRange(localOffset, localOutput, bitIndex + 1, keys, currentStart, currentEnd, hits);
                }
                currentStart = currentEnd;
            }
            // Children go after all slots of this node, matching the positions folded into
            // localOffset.
            output.writeAll(localOutput);
        } else {
            // All keys share this byte, so a scan node is written whose run is the common prefix
            // of the first and last key from bitIndex; for sorted keys, every key in between
            // shares it too. E.g. "abc", "abd" from 0 give run "ab", then a select node on c and
            // d.
            int commonBits = Math.min(firstKey.size(), lastKey.size()) - bitIndex;
            int matchCount = 0;

            for (int i = bitIndex; i < bitIndex + commonBits && firstKey.byteAt(i) == lastKey.byteAt(i); i++) {
                matchCount++;
            }

            // Child start: 2 header ints, matchCount bytes and 1 slot after what output holds,
            // e.g. run "ab" gives offset + written + 5.
            long localOffset = offset + (output.size / 4) + 2 + matchCount + 1;
            // A negative count marks a scan node, which tells it apart from a select node's
            // positive byteCount.
            output.writeInt(-matchCount);
            output.writeInt(initialHit);

            for (int i = bitIndex; i < bitIndex + matchCount; i++) {
                output.writeInt(firstKey.byteAt(i) & 0xFF);
            }

            if (iterStart + 1 == end) {
                // With one key left, the run must end exactly at that key's length, otherwise the
                // state check fails.
                if (bitIndex + matchCount != keys.get(iterStart).size()) {
                    ErrorUtils.throwIllegalState("Check failed.");
                    return;
                }
                output.writeInt(hits.get(iterStart).intValue());
            } else {
                OutputBuffer localOutput = new OutputBuffer();
                // localOutput is still empty here, so the link equals -localOffset.
                output.writeInt(((int) (localOutput.size / 4 + localOffset)) * -1);
                encodeRange(localOffset, localOutput, bitIndex + matchCount, keys, iterStart, end, hits);
                output.writeAll(localOutput);
            }
        }
    }

    public static final int ceilToInt(float value) {
        // Rounds up first, so 2.1 gives 3 and -2.1 gives -2; NaN gives 0, and values past the int
        // range clamp through Math.round.
        return Math.round((float) Math.ceil(value));
    }

    public static void checkNotNull(Object object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
    }

    public static OpenHashMap createMap() {
        long[] emptyGroup = MapMetadata.EMPTY_GROUP;
        return new OpenHashMap();
    }
    
    public static Handler createHandler(Looper looper) {
        // From API 28 an async Handler comes from HandlerFactory; older releases reach the hidden
        // Handler(Looper, Callback, boolean) constructor by reflection, with async set to true.
        if (Build.VERSION.SDK_INT >= 28) {
            return HandlerFactory.createAsync(looper);
        } else {
            try {
                java.lang.reflect.Constructor<Handler> constructor = Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class);
                return constructor.newInstance(looper, null, true);
            } catch (IllegalAccessException e) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                // Reflection failures fall back to an ordinary Handler, whose messages are then
                // not marked asynchronous.
                return new Handler(looper);
            } catch (InstantiationException e) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                return new Handler(looper);
            } catch (NoSuchMethodException e) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                return new Handler(looper);
            } catch (InvocationTargetException e) {
                // A failure thrown by the constructor itself is unwrapped and rethrown: runtime
                // exceptions and errors as they are, and checked ones wrapped in RuntimeException.
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                } else if (cause instanceof Error) {
                    throw (Error) cause;
                } else {
                    throw new RuntimeException(cause);
                }
            }
        }
    }

    public static final Bounds resolveLayoutResult(NodeHandle layoutNode, boolean shouldUpdate, boolean firstLayout) {
        // A detached node has no coordinates and reports Bounds.ZERO.
        if (!layoutNode.node.isAttached) {
            return Bounds.ZERO;
        } else {
            LayoutStateInfo lsi;
            // Without shouldUpdate, the box is measured against the root coordinates found from
            // the node's coordinator, with firstLayout passed as the second argument; with
            // shouldUpdate, boundsInRoot is used.
            if (!shouldUpdate) {
                lsi = NodeUtils.requireCoordinator(layoutNode, 8);
                return MeasureHelper.findRootCoordinates(lsi).localBoundingBoxOf(lsi, firstLayout);
            } else {
                lsi = NodeUtils.requireCoordinator(layoutNode, 8);
                return lsi.boundsInRoot();
            }
        }
    }

    /**
     * Returns the index of the first '\n' at or after startIndex, else text.length(); e.g.
     * "ab\ncd" from 0 gives 2.
     */
    public static final int indexOfLineEnd(CharSequence text, int startIndex) {
        for (int i = startIndex; i < text.length(); i++) {
            if (text.charAt(i) == '\n') {
                return i;
            }
        }
        return text.length();
    }

    /**
     * Returns the start of the line containing offset by scanning back for a preceding '\n'; e.g.
     * in "ab\ncd", offset 4 gives 3 and offset 2 gives 0.
     */
    public static final int lineStartIndex(CharSequence text, int offset) {
        for (int i = offset; i > 0; i--) {
            if (text.charAt(i - 1) == '\n') {
                return i;
            }
        }
        return 0;
    }
    
    /**
     * Formats the time in the device's default zone as month, 月, day, 日, then hour:minute; month
     * and day are unpadded, while hour and minute go through padStart to width 2.
     */
    public static final String formatTimestamp(long timestamp) {
        LocalDateTime dt = Instant.ofEpochMilli(timestamp)
            .atZone(ZoneId.systemDefault())
            .toLocalDateTime();
            
        String hour = String.valueOf(dt.getHour());
        String minute = String.valueOf(dt.getMinute());
        
        return FormatUtils.appendAndBuild(
            new StringBuilder().append(dt.getMonthValue()).append("月").append(dt.getDayOfMonth()).append("日 ").append(StringUtils.padStart(2, hour)),
            ":",
            StringUtils.padStart(2, minute)
        );
    }

    /**
     * Walks from view up through its parents and returns the first TreeOwner stored under this tag
     * id, or null once a parent is not a View.
     */
    public static final TreeOwner findTaggedOwner(View view) {
        view.getClass();

        while (view != null) {
            Object tag = view.getTag(2131034236);
            TreeOwner owner = (tag instanceof TreeOwner) ? (TreeOwner) tag : null;
            if (owner != null) {
                return owner;
            }

            ViewParent parent = AnimationUtils.parentOf(view);
            view = (parent instanceof View) ? (View) parent : null;
        }
        return null;
    }

    public static final int adjustLineForOffset(Layout layout, int offset, boolean isStart) {
        if (offset <= 0) {
            return 0;
        } else if (offset >= layout.getText().length()) {
            return layout.getLineCount() - 1;
        } else {
            int line = layout.getLineForOffset(offset);
            int lineStart = layout.getLineStart(line);
            int lineEnd = layout.getLineEnd(line);
            
            if (lineStart == offset) {
                return isStart ? line - 1 : line;
            } else if (lineEnd == offset) {
                return isStart ? line : line + 1;
            }
            return line;
        }
    }

    public static final FloatParentData findScrollState(IntrinsicMeasurable measurable) {
        // Parent data of any other type, or none at all, yields null, which valueOrZero then turns
        // into 0.
        Object data = measurable.getParentData();
        return data instanceof FloatParentData ? (FloatParentData) data : null;
    }

    public static final float valueOrZero(FloatParentData scroller) {
        return scroller != null ? scroller.value : 0.0f;
    }
    
    /**
     * Reads a 5-bit field, e.g. value 96 with shift 5 gives 3.
     */
    public static final int extractBits(int value, int shift) {
        return (value >> shift) & 31;
    }

    public static final void requestFlush(NodeModifier modifier) {
        // Flushes the owner that requireOwner finds for the modifier.
        NodeUtils.requireOwner(modifier).flush();
    }
}
