package unnamed;

import android.content.Context;

/**
 * A button of the incoming-request sheet: allow (approve) or reject the pairing request with
 * this claim id, through the service (or the intents when it is not running).
 */
public final class RequestDecision implements qd0 {
    public final Context context;
    public final String claimRequestId;
    public final boolean approve;

    public RequestDecision(Context context, String claimRequestId, boolean approve) {
        this.context = context;
        this.claimRequestId = claimRequestId;
        this.approve = approve;
    }

    @Override
    public final Object a() {
        if (approve) {
            PairingController.approvePairing(context, claimRequestId);
        } else {
            PairingController.rejectPairing(context, claimRequestId);
        }
        return UnitObject.INSTANCE;
    }
}
