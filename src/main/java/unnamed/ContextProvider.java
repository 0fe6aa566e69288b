/*
 * Declares a getter and setter pair for an Android Context, so callers can read or replace the
 * context an implementer holds.
 */
package unnamed;

import android.content.Context;

public interface ContextProvider {
    Context getContext();
    void setContext(Context ctx);
}
