package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;

/**
 * The ColumnScope receiver handed to column content.
 */
public abstract class ColumnContent {
    public static final ColumnScopeInstance INSTANCE = ColumnScopeInstance.INSTANCE;
}
