package unnamed;

import android.app.KeyguardManager;

import io.github.fenmevan.FenmeVanActivity;

/**
 * Waits for the keyguard dismissal FenmeVanActivity requested for a pending pairing approval. On
 * success the pending claim id is taken (once) and approved; on cancel or error the request flag
 * is cleared, so the next resume asks again.
 */
public final class KeyguardDismissCallback extends KeyguardManager.KeyguardDismissCallback {
    public final FenmeVanActivity activity;

    public KeyguardDismissCallback(FenmeVanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismissSucceeded() {
        SoundJsonWriter request = activity.pendingRequest;
        String claimId = (String) request.target;
        request.target = null;
        request.enabled = false;
        if (claimId != null) {
            PairingController.approvePairing(activity, claimId);
        }
    }

    @Override
    public final void onDismissCancelled() {
        activity.pendingRequest.enabled = false;
    }

    @Override
    public final void onDismissError() {
        activity.pendingRequest.enabled = false;
    }
}
