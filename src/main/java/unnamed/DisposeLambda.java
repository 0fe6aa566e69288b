package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * What a DisposableEffect body returns (the real DisposableEffectResult): on dispose it undoes the
 * effect. 2: removes observer from owner's lifecycle (PairingInitializer).
 */
public final class DisposeLambda implements DisposableEffectResult {
    public final int id;
    public final Object owner;
    public final Object observer;

    public DisposeLambda(int id, Object owner, Object observer) {
        this.id = id;
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public void dispose() {
        if (id == 2) {
            if (owner != null) {
                ((z11) owner).g().b(observer);
            }
            return;
        }
        throw new IllegalStateException("no dispose action for id " + id);
    }
}
