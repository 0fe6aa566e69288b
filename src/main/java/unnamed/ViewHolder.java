package unnamed;

import android.view.View;

/**
 * androidx.core SoftwareKeyboardControllerCompat as the virtual launcher builds it: the view its
 * insets controller works on.
 */
public final class ViewHolder {
    public final View view;

    public ViewHolder(View view) {
        this.view = view;
    }
}
