package unnamed;

/**
 * The home screen's effect keyed on the Shizuku status (LaunchedEffect(status)): once Shizuku is
 * Ready the Shizuku error dialog has nothing left to report, so its flag is cleared.
 */
public final class ErrorHandlerEffect extends jc2 implements fe0 {
    public final q92 shizukuState;
    public final aa1 showErrorDialog;
    public final int id;

    public ErrorHandlerEffect(q92 shizukuState, aa1 showErrorDialog, ev continuation, int id) {
        super(2, continuation);
        this.shizukuState = shizukuState;
        this.showErrorDialog = showErrorDialog;
        this.id = id;
    }

    @Override
    public Object f(Object scope, Object continuation) {
        ErrorHandlerEffect effect = (ErrorHandlerEffect) j((ev) continuation, scope);
        return effect.n(UnitObject.INSTANCE);
    }

    @Override
    public ev j(ev continuation, Object scope) {
        return new ErrorHandlerEffect(shizukuState, showErrorDialog, continuation, id);
    }

    @Override
    public Object n(Object result) {
        CoroutineBridge.throwOnFailure(result);
        if (shizukuState.getValue() == ServiceStatus.Ready && Boolean.TRUE.equals(showErrorDialog.getValue())) {
            showErrorDialog.setValue(Boolean.FALSE);
        }
        return UnitObject.INSTANCE;
    }
}
