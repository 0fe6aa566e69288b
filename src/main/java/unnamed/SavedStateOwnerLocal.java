package unnamed;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * The composition local of the SavedStateRegistryOwner a destination's content sees.
 */
public abstract class SavedStateOwnerLocal {
    public static final LocalKey LOCAL = new LocalKey(
        androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(() -> null));
}
