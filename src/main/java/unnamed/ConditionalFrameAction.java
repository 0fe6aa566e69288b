/*
 * Renders a target into an animation scope's context only when the supplied condition yields true,
 * optionally mirrored horizontally around the context's centre. invoke casts its single argument
 * to AnimationScope and calls prepare before reading the context. It returns the unit instance
 * whether or not anything was drawn.
 */
package unnamed;

public final class ConditionalFrameAction extends FunctionBase implements Converter {
    public final ConditionSupplier condition;
    public final boolean mirrored;
    public final RenderTarget target;
    public final RenderOptions2 options;

    public ConditionalFrameAction(ConditionSupplier condition, boolean mirrored, RenderTarget target, RenderOptions2 options) {
        super(1);
        this.condition = condition;
        this.mirrored = mirrored;
        this.target = target;
        this.options = options;
    }

    @Override
    public Object invoke(Object o) {
        AnimationScope animationScope = (AnimationScope) o;
        animationScope.prepare();
        final var context = animationScope.context;
        // The supplier's result is cast to Boolean, so it must produce a non-null Boolean; false
        // skips drawing entirely.
        if ((Boolean) condition.get()) {
            final var mirrored = this.mirrored;
            final var target = this.target;
            final var options = this.options;
            if (!mirrored) {
                context.render(target, options);
            } else {
                long pivot = context.getCenter();
                final var drawState = context.drawState;
                // The size is captured and the canvas saved before the flip so the finally block
                // can undo the transform even if render throws.
                long previousSize = drawState.getSize();
                drawState.getCanvas().save();
                try {
                    // flip horizontally around the centre while rendering
                    ((TransformHandle) drawState.transform).scale(-1.0F, 1.0F, pivot);
                    context.render(target, options);
                } finally {
                    RenderUtils.restoreTransform(drawState, previousSize);
                }
            }
        }
        return UnitObject.INSTANCE;
    }
}
