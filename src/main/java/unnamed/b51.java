package unnamed;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import kotlin.jvm.functions.Function1;

/**
 * An activity-result launcher remembered in composition (rememberLauncherForActivityResult),
 * under its obfuscated name: launch(input) starts the contract's activity (permission request,
 * settings page), onResult gets its answer. The same launcher as CORE's PermissionState.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class b51 extends PermissionState {
    public b51(ManagedActivityResultLauncher real) {
        super(real);
    }

    /** rememberLauncherForActivityResult(contract, onResult): onResult is any (result) -> Unit lambda. */
    public static b51 remember(ActivityResultContract contract, Object onResult, xe0 composer) {
        Function1<Object, kotlin.Unit> callback = result -> {
            xe0.invokeLambda(onResult, result);
            return kotlin.Unit.INSTANCE;
        };
        return new b51(ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, callback, composer.real, 0));
    }

    @Override
    public void launch(Object input) {
        real.launch(input, null);
    }

    public void a(Object input) {
        launch(input);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b51 && ((b51) other).real == real;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(real);
    }
}
