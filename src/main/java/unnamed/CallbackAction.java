package unnamed;

import io.github.fenmevan.FenmeVanService;

import okio.AsyncTimeout;

/**
 * Two clean-up steps around the remote input method, sharing a MutableRef: (ref, service) gives
 * the user's input method back and keeps whether that worked; (service, ref) writes that result
 * to the host log. Subclasses made with no step (CleanupAction) only get onFinished, which also
 * runs when the action they guard overruns its timeout (okio's AsyncTimeout, entered by a call).
 */
public class CallbackAction extends AsyncTimeout implements ConditionSupplier {
    public final MutableRef ref;
    public final FenmeVanService service;
    public final int kind;

    protected CallbackAction() {
        this.ref = null;
        this.service = null;
        this.kind = -1;
    }

    /** RELEASE_INPUT_METHOD */
    public CallbackAction(MutableRef ref, FenmeVanService service) {
        this.ref = ref;
        this.service = service;
        this.kind = 0;
    }

    /** REPORT_INPUT_METHOD_RESTORE */
    public CallbackAction(FenmeVanService service, MutableRef ref) {
        this.ref = ref;
        this.service = service;
        this.kind = 1;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                ref.value = ((InputMethodTracker) service.imeHolder.getValue()).restore();
                break;
            case 1:
                service.appendServerLog("server.input-method.restore restored=" + ref.value);
                break;
            default:
                onFinished();
                break;
        }
        return UnitObject.INSTANCE;
    }

    @Override
    protected void timedOut() {
        onFinished();
    }

    /** What a subclass does when the action it guards is over. */
    public void onFinished() {
    }
}
