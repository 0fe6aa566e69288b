package unnamed;

import android.view.View;
import android.view.ViewParent;

/** View helpers of the merged code. */
public abstract class ViewUtils {
    public static ViewParent getParentOf(View view) {
        return view.getParent();
    }
}
