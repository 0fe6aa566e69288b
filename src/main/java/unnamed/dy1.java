package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/** RowScope.weight(1f) under its obfuscated name: an equal share of a row's remaining width. */
public abstract class dy1 {
    public static final Modifier2 a() {
        return Modifier2.of(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true));
    }
}
