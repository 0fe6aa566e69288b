/*
 * Abstract Binder base for NotificationSideChannel, with a transaction constant of zero.
 */
package unnamed;

import android.os.Binder;

public abstract class ServiceStub extends Binder implements NotificationSideChannel {
    public static final int TRANSACTION_base = 0;
}
