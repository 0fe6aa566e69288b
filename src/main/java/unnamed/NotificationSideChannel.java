/*
 * Binder interface whose DESCRIPTOR swaps each '$' in its literal for '.'.
 */
package unnamed;

import android.os.IInterface;

public interface NotificationSideChannel extends IInterface {
	String DESCRIPTOR = "android$support$v4$app$INotificationSideChannel".replace('$', '.');
}
