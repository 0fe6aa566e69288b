package unnamed;

import android.view.View;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * The DisposableEffect of a composition reading a view's insets holder: counts the reader while
 * it is in the composition.
 */
public final class ViewAttachFunction implements EffectBlock {
    public final int kind;
    public final ViewStateHolder holder;
    public final View view;

    public ViewAttachFunction(int kind, ViewStateHolder holder, View view) {
        this.kind = kind;
        this.holder = holder;
        this.view = view;
    }

    @Override
    public final Object invoke(Object effectScope) {
        synchronized (holder) {
            holder.accessors++;
        }
        return (DisposableEffectResult) () -> {
            synchronized (holder) {
                holder.accessors--;
            }
        };
    }
}
