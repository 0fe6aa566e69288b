package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.unit.TextUnitKt;

/** Holder of small Compose helpers under obfuscated names (sp, scroll state, vertical scroll, the Shizuku dialog). */
public abstract class bh0 {
    /**
     * The home screen's Shizuku dialog for status (UI's CardScaffold.ShizukuDialog), with its own
     * remembered message line (what a failed action reports) and the composition's Context.
     */
    public static final void a(Object status, Object onDismiss, Object modifier, xe0 composer, int changed) {
        composer.startReplaceGroup(0x62683061);
        Object message = composer.rememberedValue();
        if (message == SnapshotKeys.EMPTY_KEY) {
            message = new ObservableState("");
            composer.updateRememberedValue(message);
        }
        android.content.Context context = (android.content.Context) composer.real.consume(
                androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
        CardScaffold.ShizukuDialog((ServiceStatus) status, (ConditionSupplier) onDismiss, (ObservableState) message, context, composer);
        composer.endReplaceGroup();
    }

    /** value.sp as a packed TextUnit. */
    public static final long p(int value) {
        return TextUnitKt.getSp(value);
    }

    /** rememberScrollState(). */
    public static final ScrollState y(xe0 composer) {
        return ScrollKt.rememberScrollState(0, composer.real, 0, 1);
    }

    /** modifier.verticalScroll(state). */
    public static final Modifier2 H(r71 modifier, ScrollState state) {
        return Modifier2.of(ScrollKt.verticalScroll(modifier.real, state, true, null, false));
    }
}
