package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;

/** What a navigation controller restores from its saved state before its graph is set. */
public final class NavControllerState {
    public Bundle navigatorStateToRestore;
    public Bundle[] backStackToRestore;
    /** Destination id -> back-stack id (null for none). */
    public final LinkedHashMap<Integer, String> backStackMap = new LinkedHashMap<>();
    /** Back-stack id -> its saved entries. */
    public final LinkedHashMap backStackStates = new LinkedHashMap();
}
