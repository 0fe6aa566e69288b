package unnamed;

import androidx.compose.ui.draw.DrawModifierKt;

/** Modifier.drawBehind(onDraw): onDraw (a function of the DrawScope) draws under the content. */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class DrawModifiers {
    public static Modifier2 drawBehind(r71 modifier, Object onDraw) {
        return Modifier2.of(DrawModifierKt.drawBehind(Modifier2.real(modifier), (kotlin.jvm.functions.Function1) onDraw));
    }
}
