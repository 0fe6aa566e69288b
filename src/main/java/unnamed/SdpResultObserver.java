package unnamed;

import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

/**
 * Hands the outcome of createAnswer or a set*Description call to a callback as a Kotlin Result box
 * (ResultChecker): the SDP text or Unit on success, a FailureResult3 on failure.
 */
public final class SdpResultObserver implements SdpObserver {
    public final Converter callback;

    public SdpResultObserver(Converter callback) {
        this.callback = callback;
    }

    @Override
    public void onCreateSuccess(SessionDescription sdp) {
        callback.invoke(new ResultChecker(sdp.description));
    }

    @Override
    public void onSetSuccess() {
        callback.invoke(new ResultChecker(UnitObject.INSTANCE));
    }

    @Override
    public void onCreateFailure(String error) {
        callback.invoke(new ResultChecker(new FailureResult3(new IllegalStateException("createAnswer: " + error))));
    }

    @Override
    public void onSetFailure(String error) {
        callback.invoke(new ResultChecker(new FailureResult3(new IllegalStateException("setDescription: " + error))));
    }
}
