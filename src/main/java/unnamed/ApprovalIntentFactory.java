/*
 * Builds the PendingIntents behind the approve and reject actions for a pairing claim, each
 * carrying the claim id as the claim_request_id extra. On SDK 31 and later, approval targets
 * FenmeVanService. Before SDK 31 it targets FenmeVanActivity. Rejection always targets the
 * service.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import io.github.fenmevan.FenmeVanActivity;
import io.github.fenmevan.FenmeVanService;

public final class ApprovalIntentFactory {
    public final Context context;

    public final ApprovalNotifier notifier;

    public ApprovalIntentFactory(Context context) {
        this.context = context;
        this.notifier = new ApprovalNotifier(context);
    }

    public final PendingIntent createApproveIntent(String claimId) {
        // XOR with a per-action constant keeps the approve and reject request codes of one claim
        // apart, since x ^ 0x22 and x ^ 0x11 can never be equal. For a hash of 0 they are 34 and
        // 17.
        int requestCode = claimId.hashCode() ^ 0x22;
        // Both branches use the same request code and PendingIntent flags, so only the target
        // component and the activity's launch flags differ.
        if (Build.VERSION.SDK_INT >= 31) {
            Intent i = new Intent(this.context, FenmeVanService.class).setAction("io.github.fenmevan.action.APPROVE_PAIRING").putExtra("claim_request_id", claimId);
            i.getClass();
            PendingIntent service = PendingIntent.getService(this.context, requestCode, i, 201326592);
            service.getClass();
            return service;
        } else {
            Intent i = new Intent(this.context, FenmeVanActivity.class).setAction("io.github.fenmevan.action.APPROVE_PAIRING").putExtra("claim_request_id", claimId).setFlags(872415232);
            i.getClass();
            PendingIntent activity = PendingIntent.getActivity(this.context, requestCode, i, 201326592);
            activity.getClass();
            return activity;
        }
    }

    public final PendingIntent createRejectIntent(String claimId) {
        int requestCode = claimId.hashCode() ^ 0x11;
        Intent i = new Intent(this.context, FenmeVanService.class).setAction("io.github.fenmevan.action.REJECT_PAIRING").putExtra("claim_request_id", claimId);
        i.getClass();
        PendingIntent service = PendingIntent.getService(this.context, requestCode, i, 201326592);
        service.getClass();
        return service;
    }
}
