package unnamed;

import android.os.Bundle;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The app's navigation owner (what a NavHostController is to navigation-compose): a back stack of
 * BackStackEntry kept in snapshot state, so the root content recomposes on every change.
 * Routes: "home", "pair-browser" (dialog), "paired-browsers", "device/{deviceId}",
 * "launcher-apps", "component/{componentId}", "more", "permissions".
 */
public final class ClearableStore {
    public static final String HOME = "home";

    @SuppressWarnings({"rawtypes", "unchecked"})
    private final MutableState stack;
    private int nextId;

    @SuppressWarnings("unchecked")
    public ClearableStore() {
        List<BackStackEntry> initial = Collections.singletonList(entryFor(HOME));
        stack = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
    }

    @SuppressWarnings("unchecked")
    public final List<BackStackEntry> backStack() {
        return (List<BackStackEntry>) stack.getValue();
    }

    public final BackStackEntry current() {
        List<BackStackEntry> entries = backStack();
        return entries.get(entries.size() - 1);
    }

    public final boolean canPop() {
        return backStack().size() > 1;
    }

    /**
     * Pushes the destination of route ("device/abc" reaches "device/{deviceId}" with deviceId
     * "abc"). Navigating to the route already on top does nothing; an unknown route still gets an
     * entry, which shows the invalid-route screen.
     */
    @SuppressWarnings("unchecked")
    public final void navigate(String route) {
        if (route == null) {
            return;
        }
        BackStackEntry top = current();
        BackStackEntry next = entryFor(route);
        if (next.route.equals(top.route) && sameArguments(next, top)) {
            return;
        }
        ArrayList<BackStackEntry> entries = new ArrayList<>(backStack());
        entries.add(next);
        stack.setValue(Collections.unmodifiableList(entries));
    }

    /** Pops the top destination; the start destination stays. */
    @SuppressWarnings("unchecked")
    public final boolean popBackStack() {
        List<BackStackEntry> entries = backStack();
        if (entries.size() <= 1) {
            return false;
        }
        stack.setValue(Collections.unmodifiableList(new ArrayList<>(entries.subList(0, entries.size() - 1))));
        return true;
    }

    /** Drops the current (invalid) destination, falling back to the start destination. */
    @SuppressWarnings("unchecked")
    public final void clear() {
        if (!popBackStack()) {
            stack.setValue(Collections.singletonList(entryFor(HOME)));
        }
    }

    private BackStackEntry entryFor(String route) {
        String id = String.valueOf(nextId++);
        int slash = route.indexOf('/');
        String head = slash < 0 ? route : route.substring(0, slash);
        String argument = slash < 0 ? null : route.substring(slash + 1);
        Bundle bundle = null;
        int variant;
        String pattern;
        switch (head) {
            case "device":
                variant = 0;
                pattern = "device/{deviceId}";
                bundle = new Bundle();
                bundle.putString("deviceId", argument);
                break;
            case "component":
                variant = 2;
                pattern = "component/{componentId}";
                bundle = new Bundle();
                bundle.putString("componentId", argument);
                break;
            case "paired-browsers":
                variant = 1;
                pattern = head;
                break;
            case "more":
                variant = 3;
                pattern = head;
                break;
            case "permissions":
                variant = 4;
                pattern = head;
                break;
            case "pair-browser":
                variant = 6;
                pattern = head;
                break;
            case "launcher-apps":
                variant = 7;
                pattern = head;
                break;
            case HOME:
                variant = 5;
                pattern = head;
                break;
            default:
                // Unknown routes render as the device route without an id: the invalid-route screen.
                variant = 0;
                pattern = route;
                break;
        }
        return new BackStackEntry(id, pattern, variant, bundle);
    }

    private static boolean sameArguments(BackStackEntry a, BackStackEntry b) {
        Bundle x = a.arguments.getBundle();
        Bundle y = b.arguments.getBundle();
        if (x == null || y == null) {
            return x == y;
        }
        return String.valueOf(x.getString("deviceId")).equals(String.valueOf(y.getString("deviceId")))
            && String.valueOf(x.getString("componentId")).equals(String.valueOf(y.getString("componentId")));
    }
}
