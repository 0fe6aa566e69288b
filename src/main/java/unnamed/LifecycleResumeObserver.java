/*
 * Watches lifecycle events and, on each ON_RESUME, calls CardScaffold.showPairing with the stored
 * context, pairing, link and session states and launcher; every other event is ignored. The
 * references are kept as given, so the same holders are passed on every resume.
 */
package unnamed;

import android.content.Context;

public final class LifecycleResumeObserver implements LifecycleEventObserver {

    public final Context context;

    public final StateHolder pairingState;

    public final StateHolder linkState;

    public final StateHolder sessionState;

    public final LauncherHandler launcher;

    public LifecycleResumeObserver(Context context, StateHolder pairingState, StateHolder linkState, StateHolder sessionState, LauncherHandler launcher) {
        super();
        this.context = context;
        this.pairingState = pairingState;
        this.linkState = linkState;
        this.sessionState = sessionState;
        this.launcher = launcher;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, LifecycleEvent event) {
        // 如果状态为 RESUME，则调用 showPairing 方法。
        if (event == LifecycleEvent.ON_RESUME) {
            CardScaffold.showPairing(context, pairingState, linkState, sessionState, launcher);
        }
    }
}
