package unnamed;

import android.content.Context;

/** The NotificationPoster that ApprovalIntentFactory posts the pairing approval through. */
public final class ApprovalNotifier extends NotificationPoster {

    public ApprovalNotifier(Context context) {
        super(context);
    }
}
