/*
 * Emits one hover interaction into a MutableInteractionSource as a resumable state machine driven
 * by label. The variant is carried into copies but does not change the path taken.
 */
package unnamed;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.MutableInteractionSource;

/**
 * The block ResumeBlockAction launches: emits one hover interaction to the interaction source.
 * Variant 0 emits a hover enter, 1 its exit; both take the same path.
 */
public final class FlowCollectBlock extends SuspendLambda {
    public final MutableInteractionSource source;
    public final Interaction interaction;
    public final int variant;
    public int label;

    public FlowCollectBlock(MutableInteractionSource source, Interaction interaction, Object completion, int variant) {
        super(2, completion);
        this.source = source;
        this.interaction = interaction;
        this.variant = variant;
    }

    /**
     * Each launch gets a fresh copy starting at label 0, carrying the same source, interaction and
     * variant.
     */
    @Override
    public Continuation create(Continuation completion, Object receiver) {
        return new FlowCollectBlock(source, interaction, completion, variant);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0: {
                CoroutineBridge.throwOnFailure(result);
                // The label is set before emit, so if emit suspends, the later resume enters case
                // 1, which only rethrows a failure before returning Unit.
                label = 1;
                Object emitted = source.emit(interaction, this);
                if (emitted == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return emitted;
                }
                break;
            }
            case 1:
                CoroutineBridge.throwOnFailure(result);
                break;
            default:
                // A label other than 0 or 1 means the block was resumed without being started
                // through create.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return UnitObject.INSTANCE;
    }
}
