package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * What the effect that switched a pair of controls on returns (a DisposableEffectResult): on
 * dispose it switches both off again.
 */
public final class PairEffect implements DisposableEffectResult {
    public final Object target;
    public final PairBase pair;
    public final int id;

    public PairEffect(Object target, PairBase pair, int id) {
        this.target = target;
        this.pair = pair;
        this.id = id;
    }

    @Override
    public void dispose() {
        ((PrimaryControl) pair.first).setActive(false);
        ((SecondaryControl) pair.second).setActive(false);
    }
}
