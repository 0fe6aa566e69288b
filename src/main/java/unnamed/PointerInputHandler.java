/*
 * One handler type with two behaviours, fixed by which constructor set mode. Mode 0 runs the block
 * through MutatorMutexRunner.runScoped inside a ScopedPointerBlock. Mode 1 builds a Cursor from
 * the scope's layout config and runs a PointerBlock through CardScaffold.withScope. Both return
 * the suspension marker when the inner call suspends and Unit otherwise.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputHandler implements PointerInputEventHandler {
    public final int mode;
    public final SuspendBlock pointerInputHandler;
    public final Object receiver;

    public PointerInputHandler(CoroutineScope coroutineScope, SuspendBlock suspendBlock) {
        this.mode = 1;
        this.receiver = coroutineScope;
        this.pointerInputHandler = suspendBlock;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        Object coroutine_suspended;
        // The receiver casts below depend on the constructors pairing mode 0 with a
        // PointerEventScope and mode 1 with a CoroutineScope.
        switch (this.mode) {
            case 0:
                Object runScoped = MutatorMutexRunner.runScoped(new ScopedPointerBlock(pointerInputScope, this.pointerInputHandler, (PointerEventScope) this.receiver, null, 0), continuation);
                coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // The suspension marker is passed up so the caller suspends. Any completed value
                // is replaced with Unit.
                return runScoped == coroutine_suspended ? runScoped : UnitObject.INSTANCE;
            default:
                // This branch requires the incoming scope to also be a LayoutScope; otherwise the
                // cast throws ClassCastException.
                LayoutScope layoutScope = (LayoutScope) pointerInputScope;
                LayoutConfig layoutDirection = NumberUtils.getLayoutConfig(layoutScope).config;
                Cursor cursor = new Cursor(layoutDirection);
                Object withScope = CardScaffold.withScope(pointerInputScope, new PointerBlock((CoroutineScope) this.receiver, cursor, this.pointerInputHandler, null), continuation);
                coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                return withScope == coroutine_suspended ? withScope : UnitObject.INSTANCE;
        }
    }

    public PointerInputHandler(SuspendBlock suspendBlock, PointerEventScope pointerEventScope) {
        this.mode = 0;
        this.pointerInputHandler = suspendBlock;
        this.receiver = pointerEventScope;
    }
}
