package unnamed;

/**
 * The receiver scope a real layout hands to a content lambda (ColumnScope, RowScope, BoxScope,
 * LazyItemScope ...), wrapped so that the decompiled content can cast it to any of the scope
 * names it uses.
 */
public final class ComposeScope implements ColumnScope, ColumnLayoutScope, RowLayoutScope, ContentScope {
    public final Object real;

    public ComposeScope(Object real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }

    /** Wraps a real layout scope (or a Scaffold's PaddingValues as ContentPadding); other first arguments stay as they are. */
    public static Object wrap(Object argument) {
        if (argument instanceof androidx.compose.foundation.layout.ColumnScope
                || argument instanceof androidx.compose.foundation.layout.RowScope
                || argument instanceof androidx.compose.foundation.layout.BoxScope
                || argument instanceof androidx.compose.foundation.lazy.LazyItemScope) {
            return new ComposeScope(argument);
        }
        if (argument instanceof androidx.compose.foundation.layout.PaddingValues) {
            return new ContentPadding((androidx.compose.foundation.layout.PaddingValues) argument);
        }
        return argument;
    }
}
