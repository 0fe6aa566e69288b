package unnamed;

import android.content.Context;
import android.util.Log;

/**
 * The background part of SettingsWriter: saves the app's chosen run orientation and reports the
 * outcome in the editor state (as the state was when the save started).
 */
public final class SettingsSaveBlock extends ContinuationImpl implements ComposeLambda {
    public final Context context;
    public final StateHolder state;
    public final SettingsState edited;

    public SettingsSaveBlock(Context context, StateHolder state, SettingsState edited, Continuation continuation) {
        // Arity 2: the coroutine scope and the completion.
        super(2, continuation);
        this.context = context;
        this.state = state;
        this.edited = edited;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SettingsSaveBlock created = (SettingsSaveBlock) create((Continuation) continuation, scope);
        return created.invokeSuspend(UnitObject.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        return new SettingsSaveBlock(context, state, edited, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineBridge.throwOnFailure(result);
        SettingsState next;
        try {
            SettingsWriter.save(context, edited.appId, edited.orientation);
            next = new SettingsState(edited.appId, edited.orientation, edited.orientation, false, "已保存", true);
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
