package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * Short messages to the user on the phone (a toast).
 */
public abstract class UserMessages {
    public static void show(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
