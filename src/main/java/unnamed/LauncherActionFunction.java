/*
 * Groups several unrelated one-argument actions over one Context, with kind picking the action in
 * invoke. Kind 0 resolves a string, 1 builds the launcher settings holder, 2 copies text to the
 * clipboard and 3 wraps the context in a callback. Kind 4 saves the visible component list, and
 * any other kind restores navigation controller state from a Bundle. Kinds 1 and 4 share the
 * "visible_launcher_components" preference: kind 4 writes the list joined by newlines and kind 1
 * splits it back. Kind 1 also hands a kind-4 instance to its store as the save action.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import io.github.fenmevan.VirtualLauncherActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class LauncherActionFunction implements Converter {
    public final int kind;
    public final Context context;

    public LauncherActionFunction(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke(Object input) {
        final UnitObject unitObject = UnitObject.INSTANCE;
        final Context context = this.context;
        switch (this.kind) {
            default: {
                // Restores the navigation controller state saved in the bundle
                final Bundle bundle = (Bundle) input;
                // A new controller is created on every call, and the bundle only fills in its
                // state.
                final AppNavController controller = NavigationUtils.createNavController(context);
                if (bundle != null) {
                    // The controller context's class loader lets the bundle unmarshal its
                    // parcelable entries.
                    bundle.setClassLoader(controller.context.getClassLoader());
                }
                final NavControllerState state = controller.state;
                final LinkedHashMap backStackStates = state.backStackStates;
                if (bundle != null) {
                    Bundle navigatorState;
                    // If the key is present but holds null, the call fails through missingKey. If
                    // the key is absent, there is simply nothing to restore.
                    if (bundle.containsKey("android-support-nav:controller:navigatorState")) {
                        navigatorState = bundle.getBundle("android-support-nav:controller:navigatorState");
                        if (navigatorState == null) {
                            NavigationUtils.missingKey("android-support-nav:controller:navigatorState");
                            throw null;
                        }
                    } else {
                        navigatorState = null;
                    }
                    state.navigatorStateToRestore = navigatorState;
                    // The saved back-stack bundles become an array, or null when the key is
                    // absent.
                    state.backStackToRestore = bundle.containsKey("android-support-nav:controller:backStack")
                            ? (Bundle[]) BundleLists.requireParcelableList("android-support-nav:controller:backStack", bundle)
                            .toArray(new Bundle[0]) : null;
                    // The map is cleared before refilling so that states from an earlier restore
                    // don't survive.
                    backStackStates.clear();
                    // Both keys are needed; with only one of them, the destination-to-id map is
                    // left as it is.
                    if (bundle.containsKey("android-support-nav:controller:backStackDestIds")
                            && bundle.containsKey("android-support-nav:controller:backStackIds")) {
                        final int[] destinationIds = bundle.getIntArray("android-support-nav:controller:backStackDestIds");
                        if (destinationIds == null) {
                            NavigationUtils.missingKey("android-support-nav:controller:backStackDestIds");
                            throw null;
                        }
                        final List backStackIds = bundle.getStringArrayList("android-support-nav:controller:backStackIds");
                        if (backStackIds == null) {
                            NavigationUtils.missingKey("android-support-nav:controller:backStackIds");
                            throw null;
                        }
                        // The two arrays are read in parallel by index, so backStackIds needs at
                        // least as many entries as destinationIds. An empty-string id is stored as
                        // null, e.g. destinations [5, 7] with ids ["a", ""] give 5 → "a" and 7 →
                        // null.
                        int index = 0;
                        for (int destinationId : destinationIds) {
                            final int next = index + 1;
                            final Integer key = destinationId;
                            state.backStackMap.put(key,
                                    !NullSafeEquals.equal(backStackIds.get(index), "") ? (String) backStackIds.get(index) : null);
                            index = next;
                        }
                    }
                    if (bundle.containsKey("android-support-nav:controller:backStackStates")) {
                        final ArrayList<String> stateIds = bundle.getStringArrayList("android-support-nav:controller:backStackStates");
                        if (stateIds == null) {
                            NavigationUtils.missingKey("android-support-nav:controller:backStackStates");
                            throw null;
                        }
                        final int size = stateIds.size();
                        int index = 0;
                        // Each listed state id is looked up under its prefixed key, and ids
                        // without a saved list are skipped.
                        while (index < size) {
                            final String stateId = stateIds.get(index);
                            index++;
                            if (bundle.containsKey("android-support-nav:controller:backStackStates:" + stateId)) {
                                final ArrayList entries = BundleLists.requireParcelableList(
                                        "android-support-nav:controller:backStackStates:" + stateId, bundle);
                                final EntryDeque deque = new EntryDeque(entries.size());
                                final int entryCount = entries.size();
                                int entryIndex = 0;
                                while (entryIndex < entryCount) {
                                    final Bundle entry = (Bundle) entries.get(entryIndex);
                                    entryIndex++;
                                    // The entries keep their saved order in the deque.
                                    deque.addLast(new BackStackEntryState(entry));
                                }
                                backStackStates.put(stateId, deque);
                            }
                        }
                    }
                }
                if (bundle != null) {
                    final boolean handled = bundle.getBoolean("android-support-nav:controller:deepLinkHandled", false);
                    Boolean handledValue;
                    // Reading the key with both defaults tells an absent key (false, then true)
                    // apart from a stored false. Both of those end with deepLinkHandled false, and
                    // a stored true gives true.
                    if (!handled && bundle.getBoolean("android-support-nav:controller:deepLinkHandled", true)) {
                        handledValue = null;
                    } else {
                        handledValue = handled;
                    }
                    controller.deepLinkHandled = handledValue != null ? handledValue.booleanValue() : false;
                }
                // With a null bundle the fresh controller comes back untouched.
                return controller;
            }
            case 4: {
                final List list = (List) input;
                final Context applicationContext = context.getApplicationContext();
                final String joined = CollectionsUtil.joinToString(CollectionsUtil.normalize(list), "\n", null, null, null, 62);
                // The list is joined with newlines, and apply writes the preference in the
                // background.
                applicationContext.getSharedPreferences("fenmevan_settings", 0).edit().putString("visible_launcher_components", joined).apply();
                return unitObject;
            }
            case 3: {
                return new ContextCallback(5, context);
            }
            case 2: {
                final String s = (String) input;
                final Object systemService = context.getSystemService("clipboard");
                ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText("FenmeVan \u6784\u5efa\u4fe1\u606f", s));
                Toast.makeText(context, "\u5df2\u590d\u5236\u6784\u5efa\u4fe1\u606f", 0).show();
                return unitObject;
            }
            case 1: {
                final String stored = context.getSharedPreferences("fenmevan_settings", 0)
                        .getString("visible_launcher_components", "");
                // A missing preference becomes an empty string before it is split on newlines.
                final Iterable lines = StringUtils.split(stored != null ? stored : "", new char[]{'\n'});
                final ArrayList components = new ArrayList<>();
                for (Object line : lines) {
                    // Blank lines are dropped, e.g. "a\n\nb" yields ["a", "b"].
                    if (!StringUtils.isBlank((String) line)) {
                        components.add(line);
                    }
                }
                final LauncherAppsLoader appsLoader = new LauncherAppsLoader(context, null, 0);
                // This kind-4 instance is the save action, so saved lists go back to the same
                // preference key.
                final LauncherActionFunction saveAction = new LauncherActionFunction(4, context);
                final LauncherRegistry registry = VirtualLauncherActivity.launcherRegistry;
                // These are references to refreshVisibleApps on the activity's registry and to the
                // store's save method, and both are wired into the model.
                final NoArgFunctionReference refresh = new NoArgFunctionReference(0, registry, LauncherRegistry.class, "refreshVisibleApps",
                        "refreshVisibleApps$app()Lio/github/fenmevan/LauncherRefreshResult;", 0, 0, 3);
                final VisibleAppsStore store = new VisibleAppsStore(saveAction, refresh);
                final SingleArgFunctionReference save = new SingleArgFunctionReference(1, store, VisibleAppsStore.class, "save",
                        "save(Ljava/util/List;)Lio/github/fenmevan/LauncherRefreshResult;", 0, 0, 1);
                final NetworkAddressTracker model = new NetworkAddressTracker(components, appsLoader, save);
                return new LauncherSettingsHolder(model);
            }
            case 0: {
                // The input is passed straight to ContextStringResolver along with the context.
                return ContextStringResolver.resolve(context, (String) input);
            }
        }
    }
}
