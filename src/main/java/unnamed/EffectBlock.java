package unnamed;

/**
 * The body of a DisposableEffect ((scope) -> DisposableEffectResult) as the decompiled code types
 * it; a real kotlin Function1, so it goes to EffectsKt.DisposableEffect as it is (its scope is then
 * the real DisposableEffectScope; composer.disposableEffect hands an i20 instead).
 */
public interface EffectBlock extends kotlin.jvm.functions.Function1<Object, Object> {
}
