package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;

/** androidx.activity.compose.setContent for the app's activities; the content is a decompiled composable lambda. */
public abstract class ContentSetter {
    /** Sets content (a (composer, changed) lambda, ComposableWrapper or ComposableAdapter) as the activity's Compose content. */
    public static final void setContent(ComponentActivity activity, Object content) {
        ComponentActivityKt.setContent(activity, null, xe0.content(content));
    }

    public static final void setContent(ComponentActivity activity, androidx.compose.runtime.CompositionContext parent, Object content) {
        ComponentActivityKt.setContent(activity, parent, xe0.content(content));
    }
}
