package unnamed;

import android.content.Context;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.platform.AbstractComposeView;

/** Compose's AbstractComposeView for the decompiled views: the real view, whose Content gets our composer. */
public abstract class ComposeViewBase extends AbstractComposeView {
    private CompositionContext parentContext;

    public ComposeViewBase(Context context) {
        super(context);
    }

    public abstract void Content(Composer composer, int changed);

    @Override
    public final void Content(androidx.compose.runtime.Composer composer, int changed) {
        Content(xe0.of(composer), changed);
    }

    /** Sets the parent composition and remembers it, so a view not yet attached can still compose. */
    public final void setParentContext(CompositionContext context) {
        this.parentContext = context;
        setParentCompositionContext(context);
    }

    public final CompositionContext getComposeViewContext$ui() {
        return this.parentContext;
    }
}
