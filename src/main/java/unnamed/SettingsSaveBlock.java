/*
 * Runs one save as a suspend state machine: label 0 starts the save and may suspend, and label 1
 * resumes with its result. Either way the outcome becomes a new, unsuppressed SettingsState that
 * replaces the holder's value. On success the saved mode becomes both the chosen and the default
 * mode.
 */
package unnamed;

import android.util.Log;

/**
 * The background part of SettingsWriter: saves the app's chosen run orientation through the
 * editor's SaveOperation and reports the outcome in the editor state (as the state was when the
 * save started).
 */
public final class SettingsSaveBlock extends ContinuationImpl implements ComposeLambda {
    public final SaveOperation saveOperation;
    public final StateHolder state;
    public final SettingsState edited;
    public int label;

    public SettingsSaveBlock(SaveOperation saveOperation, StateHolder state, SettingsState edited, Continuation continuation) {
        // Arity 2: the coroutine scope and the completion.
        super(2, continuation);
        this.saveOperation = saveOperation;
        this.state = state;
        this.edited = edited;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call works on a fresh copy, so label starts at 0 for that run.
        SettingsSaveBlock created = (SettingsSaveBlock) create((Continuation) continuation, scope);
        return created.invokeSuspend(UnitObject.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        return new SettingsSaveBlock(saveOperation, state, edited, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SettingsState next;
        try {
            Object saved;
            if (this.label == 0) {
                // Rethrows if the coroutine was resumed with a failure; the catch below turns that
                // into the failure state.
                CoroutineBridge.throwOnFailure(result);
                this.label = 1;
                saved = saveOperation.save(new SaveRequest(edited.appId, edited.orientation), this);
                // The save resumes this block through invokeSuspend with label 1.
                if (saved == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return saved;
                }
            } else {
                CoroutineBridge.throwOnFailure(result);
                saved = result;
            }
            OrientationMode mode = (OrientationMode) saved;
            next = new SettingsState(edited.appId, mode, mode, false, "已保存", true);
        } catch (RuntimeException e) {
            Log.w("FenmeVan", "orientation save failed " + edited.appId, e);
            String detail = e.getMessage();
            next = new SettingsState(edited.appId, edited.orientation, edited.defaultOrientation, false,
                detail == null || detail.isEmpty() ? "保存失败" : "保存失败：" + detail, false);
        }
        state.setValue(next);
        return UnitObject.INSTANCE;
    }
}
