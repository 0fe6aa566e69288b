package unnamed;

import android.content.Context;

/** A string resource of the app by its name (the name itself when there is none). */
public abstract class ContextStringResolver {
    public static String resolve(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id != 0 ? context.getString(id) : name;
    }
}
