package unnamed;

import android.content.Context;
import androidx.compose.runtime.DisposableEffectResult;
import io.github.fenmevan.FenmeVanService;

/**
 * The connect-browser dialog's DisposableEffect(context): when the dialog opens and when it goes
 * away, a pairing step left in an error state is reset to idle, so the dialog never opens on a
 * stale error. A claim in progress (or just granted) is left alone.
 */
public final class DialogResetEffect implements Converter {
    public final Context context;

    public DialogResetEffect(Context context) {
        this.context = context;
    }

    @Override
    public Object invoke(Object scope) {
        clearError();
        return (DisposableEffectResult) this::clearError;
    }

    private void clearError() {
        if (FenmeVanService.networkState.getValue() instanceof ErrorState) {
            PairingController.resetConnection(context);
        }
    }
}
