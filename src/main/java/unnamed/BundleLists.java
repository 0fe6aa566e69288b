/*
 * Reads a required Parcelable list. When the key is absent or holds null,
 * NavigationUtils.missingKey is called; otherwise the list the bundle returned is handed back.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;

/** Parcelable lists read from a saved Bundle. */
public abstract class BundleLists {
    public static ArrayList<Parcelable> requireParcelableList(String key, Bundle bundle) {
        ArrayList<Parcelable> list = bundle.getParcelableArrayList(key);
        if (list == null) {
            NavigationUtils.missingKey(key);
        }
        return list;
    }
}
