package unnamed;

/**
 * Launched after input was injected on a stream's virtual display whose session has a task:
 * an activity the input started may open on another display, so the job looks for such a task of
 * the stream's app and moves it onto the stream's display. The new task appears only after the
 * input is handled, so it looks at once and again after each of CHECK_DELAYS_MS, and stops after a
 * move or when the display is detached meanwhile.
 */
public final class RedirectJob extends SuspendLambda implements ComposeLambda {
    static final long[] CHECK_DELAYS_MS = {300L, 700L};

    public final RedirectController controller;
    public final Object task;
    public final int displayId;
    public int label;
    public int attempt;

    public RedirectJob(RedirectController controller, Object task, int displayId, Continuation completion) {
        super(2, completion);
        this.controller = controller;
        this.task = task;
        this.displayId = displayId;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RedirectJob) create((Continuation) continuation, scope)).invokeSuspend(UnitObject.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        return new RedirectJob(this.controller, this.task, this.displayId, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                CoroutineBridge.throwOnFailure(result);
                break;
            case 1:
                CoroutineBridge.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (true) {
            // The display may have been detached (session torn down) while waiting.
            if (this.controller.displayIndex != this.displayId) {
                return UnitObject.INSTANCE;
            }
            SafeActivityTaskManager manager = (SafeActivityTaskManager) this.controller.provider.provide();
            if (manager == null || this.controller.dispatcher.redirect(manager, this.displayId)) {
                return UnitObject.INSTANCE;
            }
            if (this.attempt >= CHECK_DELAYS_MS.length) {
                return UnitObject.INSTANCE;
            }
            long delay = CHECK_DELAYS_MS[this.attempt++];
            this.label = 1;
            Object waited = CoroutineBridge.delay(delay, this);
            if (waited == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return waited;
            }
        }
    }
}
