package unnamed;

import android.content.Context;

public final class PairingInitializer implements be0 {
    public final z11 parentHolder;
    public final Context context;
    public final aa1 connectionState;
    public final aa1 signalingState;
    public final aa1 pairingState;
    public final jl1 events;

    public PairingInitializer(z11 parentHolder, Context context, aa1 connectionState, aa1 signalingState, aa1 pairingState, jl1 events) {
        this.parentHolder = parentHolder;
        this.context = context;
        this.connectionState = connectionState;
        this.signalingState = signalingState;
        this.pairingState = pairingState;
        this.events = events;
    }

    /**
     * First pushes the current states through cj2.g. Then it registers an observer on the parent
     * lifecycle when both owner and lifecycle exist. The returned DisposeLambda gets that same
     * owner and observer.
     */
    @Override
    public final Object g(Object effectScope) {
        ((i20) effectScope).getClass();
        Context context = this.context;
        aa1 streamState = this.connectionState;
        aa1 visualQuality = this.signalingState;
        aa1 streamError = this.pairingState;
        jl1 events = this.events;
        PairingLifecycleObserver.refresh(context, streamState, visualQuality, streamError, events);
        PairingLifecycleObserver observer = new PairingLifecycleObserver(context, streamState, visualQuality, streamError, events);
        z11 baseOwner = this.parentHolder;
        // parentHolder may be null. Then no observer is added, but DisposeLambda still receives
        // the null owner.
        if (baseOwner != null) {
            b21 lifecycle = baseOwner.g();
            if (lifecycle != null) {
                lifecycle.a(observer);
            }
        }
        return new DisposeLambda(2, baseOwner, observer);
    }
}
