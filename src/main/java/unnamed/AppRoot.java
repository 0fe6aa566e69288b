/*
 * Builds the app's Compose tree in two stages from one class, chosen by kind. The kind-0 root
 * remembers a navigation store and launches a LauncherAppsTask once. It then wraps a remembered
 * kind-1 instance, which shares that store, in MaterialTheme with a dark scheme built once by
 * reflection. The kind-1 content reads the store's back stack and draws the top entry, plus the
 * entry beneath it for a dialog, each in a movable group keyed by entry id. It then adds the
 * pairing-request sheet.
 */
package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.MaterialThemeKt;

import java.lang.reflect.Method;
import java.util.List;

/**
 * FenmeVanActivity's root composable (BundleFactory.content): starts the foreground service and
 * puts the app theme around a small NavHost over ClearableStore. Kind 0 is the root: it remembers the back stack and applies the
 * theme; kind 1 is the theme's content: back handling and the top destination, drawn by
 * ContentRenderer (a dialog destination is drawn over the one below it).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class AppRoot implements ComposeLambda {
    private static ColorScheme colorScheme;

    public final int kind;
    public final ClearableStore store;

    public AppRoot(int kind, ClearableStore store) {
        this.kind = kind;
        this.store = store;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        xe0 composer = (xe0) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Unless the composer agrees to run this group, given the low changed bit and whether the
        // two low bits differ from 2, R skips it and the previous output stays.
        if (!composer.O(changed & 1, (changed & 3) != 2)) {
            composer.R();
            return UnitObject.INSTANCE;
        }
        if (kind == 0) {
            Object remembered = composer.L();
            // EMPTY_KEY marks the first composition, so the store is made once and later
            // recompositions reuse the same back stack.
            if (remembered == SnapshotKeys.EMPTY_KEY) {
                remembered = new ClearableStore();
                composer.g0(remembered);
            }
            ClearableStore navigation = (ClearableStore) remembered;
            // The foreground service (signaling, pairing, streaming) runs while the app is open.
            android.content.Context context = (android.content.Context) composer.j(
                androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
            // Keyed on Unit, the effect starts once when the root enters the composition and is
            // not restarted by recomposition.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(kotlin.Unit.INSTANCE,
                (kotlin.jvm.functions.Function2) CoroutineBridge.block(new LauncherAppsTask(context, null, 1)), composer.real, 6);
            Object content = composer.L();
            // Remembering the content lambda hands MaterialTheme the same instance each time,
            // bound to the same navigation store.
            if (content == SnapshotKeys.EMPTY_KEY) {
                content = xe0.content(-1146528451, new AppRoot(1, navigation));
                composer.g0(content);
            }
            // Shapes and typography keep their defaults ($default bits 2 and 4).
            MaterialThemeKt.MaterialTheme(scheme(), null, null,
                (kotlin.jvm.functions.Function2) ((ComposableAdapter) content).real, composer.real, 0, 6);
            return UnitObject.INSTANCE;
        }
        // The back stack must not be empty; with no entries, size minus one is -1 and get throws.
        List<BackStackEntry> entries = store.backStack();
        BackStackEntry top = entries.get(entries.size() - 1);
        // Back handling is enabled only above the first entry, so on the root entry the back press
        // goes to the default handler.
        BackHandlerKt.BackHandler(entries.size() > 1, (kotlin.jvm.functions.Function0) new NavAction(store, 2), composer.real, 0, 0);
        UiKit.frame(-1455437120, frame -> {
            // For a stack of [home, dialog], the dialog has variant 6 and the size is 2, so home
            // is drawn first and the dialog is drawn over it.
            UiKit.optional(-1455437121, top.variant == 6 && entries.size() > 1, below -> render(below, entries.get(entries.size() - 2)), frame);
            render(frame, top);
        }, composer);
        incomingRequest(composer);
        return UnitObject.INSTANCE;
    }

    /** The sheet of a browser asking to pair (新浏览器请求连接), over whatever screen is shown. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static void incomingRequest(xe0 composer) {
        // Both states survive recomposition; IncomingRequestWatcher writes the pending request and
        // the countdown into them.
        ObservableState request = CardScaffold.remembered(composer, () -> new ObservableState((Object) null));
        ObservableState secondsLeft = CardScaffold.remembered(composer, () -> new ObservableState(0L));
        androidx.compose.runtime.EffectsKt.LaunchedEffect(kotlin.Unit.INSTANCE,
            (kotlin.jvm.functions.Function2) CoroutineBridge.block(new IncomingRequestWatcher(request, secondsLeft, null)), composer.real, 6);
        Object shown = request.getValue();
        // Only a ConnectionSession value shows the sheet; null or any other value shows nothing.
        UiKit.optional(-1455437100, shown instanceof ConnectionSession, c -> {
            ConnectionSession session = (ConnectionSession) shown;
            android.content.Context context = (android.content.Context) c.j(
                androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
            // The two RequestDecision actions share this request id and differ only in their
            // boolean flag.
            String claimId = session.request.requestId;
            ConnectionStatusContent sheet = new ConnectionStatusContent(java.util.Collections.emptyList(),
                (Long) secondsLeft.getValue(), session, new RequestDecision(context, claimId, false),
                new RequestDecision(context, claimId, true), 0);
            // The dismiss callback does nothing, so the sheet stays until the request state stops
            // holding a session.
            androidx.compose.ui.window.AndroidDialog_androidKt.Dialog(() -> kotlin.Unit.INSTANCE, null,
                UiKit.content(-1455437101, d -> sheet.f(d, 0), c), c.real, 0, 2);
        }, composer);
    }

    /** Each entry keeps its own slots (keyed by entry id), like a NavHost destination. */
    private void render(xe0 composer, BackStackEntry entry) {
        // Keying the group by entry id keeps an entry's remembered state with it when its position
        // changes, such as becoming the entry beneath a dialog.
        composer.real.startMovableGroup(-1455437126, entry.id);
        new ContentRenderer(store, entry.variant).invoke(null, entry, composer, 0);
        composer.real.endMovableGroup();
    }

    /** material3 darkColorScheme() with every colour at its default. */
    static synchronized ColorScheme scheme() {
        if (colorScheme == null) {
            try {
                Method method = null;
                // The overload with the most parameters is taken among the
                // darkColorScheme-…$default methods.
                for (Method candidate : ColorSchemeKt.class.getMethods()) {
                    if (candidate.getName().startsWith("darkColorScheme-") && candidate.getName().endsWith("$default")
                            && (method == null || candidate.getParameterCount() > method.getParameterCount())) {
                        method = candidate;
                    }
                }
                Class<?>[] types = method.getParameterTypes();
                Object[] args = new Object[types.length];
                int colours = 0;
                // Each long parameter is a colour, and this count sizes the default-bit masks
                // below.
                for (Class<?> type : types) {
                    if (type == long.class) {
                        colours++;
                    }
                }
                int masks = 0;
                for (int i = 0; i < types.length; i++) {
                    if (types[i] == long.class) {
                        args[i] = 0L;
                    } else if (types[i] == int.class) {
                        // One default bit per colour parameter, 32 per mask word.
                        int remaining = colours - 32 * masks++;
                        args[i] = remaining >= 32 ? -1 : (1 << Math.max(remaining, 0)) - 1;
                    } else {
                        args[i] = null;
                    }
                }
                colorScheme = (ColorScheme) method.invoke(null, args);
            } catch (ReflectiveOperationException e) {
                // Any reflective failure surfaces as an IllegalStateException, and the scheme
                // stays unset, so the next call tries again.
                throw new IllegalStateException("darkColorScheme", e);
            }
        }
        return colorScheme;
    }
}
