package unnamed;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;

/** Writes lists into a Bundle (the string-list form savedstate uses). */
public abstract class BundleWriter {
    public static void putList(Bundle bundle, String key, List values) {
        ArrayList<String> strings = new ArrayList<>(values.size());
        for (Object value : values) {
            strings.add((String) value);
        }
        bundle.putStringArrayList(key, strings);
    }
}
